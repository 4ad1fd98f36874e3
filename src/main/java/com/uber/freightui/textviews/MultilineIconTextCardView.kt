/*
 * Card row with an optional icon, three optional text lines, a chevron and an action button, each
 * set on its own. Every child is found by id on first access, so the setters need the layout
 * inflated first. A null argument hides its child with GONE. An empty string still shows the
 * child. Each visibility stays until that same setter runs again, so a reused view needs every
 * setter called. getClicks reports taps on the action button only.
 */
package com.uber.freightui.textviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import monitoring.ErrorCode
import icons.IconResolver
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class MultilineIconTextCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Six cached lazy lookups; each !! throws on first use if the layout lacks that id.
     */
    private val iconImageHolder = lazy { findViewById<UImageView>(R.id.icon_text_image)!! }
    private val primaryTextHolder = lazy { findViewById<UTextView>(R.id.icon_text_primary_text)!! }
    private val secondaryTextHolder = lazy { findViewById<UTextView>(R.id.icon_text_secondary_text)!! }
    private val tertiaryTextHolder = lazy { findViewById<UTextView>(R.id.icon_text_tertiary_text)!! }
    private val chevronHolder = lazy { findViewById<UImageView>(R.id.icon_text_chevron_icon)!! }
    private val actionButtonHolder = lazy { findViewById<BaseMaterialButton>(R.id.right_side_action_button)!! }

    private val iconImageView by iconImageHolder
    private val primaryTextView by primaryTextHolder
    private val secondaryTextView by secondaryTextHolder
    private val tertiaryTextView by tertiaryTextHolder
    private val chevronView by chevronHolder
    private val actionButton by actionButtonHolder
    /**
     * Becomes the ErrorCode name passed when resolving the icon.
     */
    private val analyticsTag = "multiline_icon_text_card_view"

    open fun setIcon(icon: PlatformIcon?) {
        if (icon != null) {
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageDrawable(IconResolver.resolve(context, icon, R.attr.iconPrimary, ErrorCode.create(analyticsTag)))
        } else {
            iconImageView.visibility = View.GONE
        }
    }

    open fun setPrimaryText(text: String?) {
        // Only null hides the line here: "" leaves a visible, empty TextView that still takes up
        // space.
        if (text != null) {
            primaryTextView.visibility = View.VISIBLE
            primaryTextView.text = text
        } else {
            primaryTextView.visibility = View.GONE
        }
    }

    open fun setSecondaryText(text: String?) {
        if (text != null) {
            secondaryTextView.visibility = View.VISIBLE
            secondaryTextView.text = text
        } else {
            secondaryTextView.visibility = View.GONE
        }
    }

    open fun setTertiaryText(text: String?) {
        if (text != null) {
            tertiaryTextView.visibility = View.VISIBLE
            tertiaryTextView.text = text
        } else {
            tertiaryTextView.visibility = View.GONE
        }
    }

    open fun setChevronVisible(visible: Boolean) {
        if (visible) {
            chevronView.visibility = View.VISIBLE
        } else {
            chevronView.visibility = View.GONE
        }
    }

    open fun setActionText(text: String?) {
        if (text != null) {
            actionButton.visibility = View.VISIBLE
            actionButton.text = text
        } else {
            actionButton.visibility = View.GONE
        }
    }

    open fun getClicks(): Observable<Unit> {
        // Callers own any subscription they make to this stream; nothing in this view disposes it.
        return actionButton.clicks()
    }

}
