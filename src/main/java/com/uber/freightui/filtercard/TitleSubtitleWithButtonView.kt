/*
 * A card row that inflates its own layout holding a title, an optional subtitle, a circle icon
 * button and a text button. Callers push state in through the open setters, which change each
 * child's content and visibility. Taps come back on two separate streams: actionClicks for the
 * circle button and cardClicks for the text button. The child views are found lazily, so every
 * setter depends on the inflation that the init block performs at construction.
 */
package com.uber.freightui.filtercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import monitoring.ErrorCode
import icons.IconResolver
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.CircleButton
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

open class TitleSubtitleWithButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy lookup waits until first use. An eager initializer here would run before the init
     * block below inflates the layout, so it would find nothing. The !! throws if the layout lacks
     * the id.
     */
    private val titleView by lazy { findViewById<UTextView>(R.id.title)!! }
    private val subtitleView by lazy { findViewById<UTextView>(R.id.subtitle)!! }
    private val actionButton by lazy { findViewById<CircleButton>(R.id.action_button)!! }
    val actionButtonWithText by lazy { findViewById<BaseMaterialButton>(R.id.action_button_with_text)!! }

    init {
        LayoutInflater.from(context).inflate(R.layout.title_subtitle_with_button, this)
    }

    /**
     * showUnchecked, showChecked and hideKeyboard simply return the title view, the subtitle view
     * and the circle button; the setters below all reach those views through them.
     */
    fun showUnchecked() = titleView

    fun showChecked() = subtitleView

    fun hideKeyboard() = actionButton

    open fun setTitle(titleText: String) {
        showUnchecked().text = titleText
    }

    /**
     * Null hides the subtitle with GONE, so it takes no space. Any non-null string, even an empty
     * one, makes it visible again and sets its text.
     */
    open fun setSubtitle(s: String?) {
        if (s == null) {
            showChecked().visibility = View.GONE
        } else {
            showChecked().visibility = View.VISIBLE
            showChecked().text = s
        }
    }

    /**
     * The circle button appears only for a real icon: null or PlatformIcon.UNKNOWN hides it. The
     * drawable is resolved against the iconPrimary theme attribute.
     */
    open fun setActionIcon(icon: PlatformIcon?) {
        if (icon != null && icon != PlatformIcon.UNKNOWN) {
            hideKeyboard().visibility = View.VISIBLE
            val drawable = IconResolver.resolve(
                context, icon, R.attr.iconPrimary, ErrorCode.create("icon_arrow_counter_clockwise")
            )
            hideKeyboard().setIconDrawable(drawable)
        } else {
            hideKeyboard().visibility = View.GONE
        }
    }

    open fun setActionEnabled(enabled: Boolean) {
        hideKeyboard().setEnabled(enabled)
    }

    /**
     * The values are View text-alignment constants, for example View.TEXT_ALIGNMENT_CENTER,
     * applied to the title and subtitle independently.
     */
    open fun setTextAlignments(titleAlignment: Int, subtitleAlignment: Int) {
        showUnchecked().textAlignment = titleAlignment
        showChecked().textAlignment = subtitleAlignment
    }

    /**
     * Emits one Unit per tap on the circle button. Taps on actionButtonWithText arrive through
     * cardClicks instead.
     */
    open val actionClicks: Observable<Unit>
        get() = hideKeyboard().clicks()

    open fun setActionButtonText(text: String) {
        actionButtonWithText.text = text
    }

    /**
     * These change only the button's visibility. setActionIcon also sets it, so whichever call
     * runs last decides.
     */
    open fun showActionButton() {
        hideKeyboard().visibility = View.VISIBLE
    }

    open fun hideActionButton() {
        hideKeyboard().visibility = View.GONE
    }

    open fun showActionButtonWithText() {
        // The style is reset to Secondary on every show, before the button is made visible.
        actionButtonWithText.setButtonStyle(BaseMaterialButton.ButtonStyle.Secondary)
        actionButtonWithText.visibility = View.VISIBLE
    }

    open fun hideActionButtonWithText() {
        actionButtonWithText.visibility = View.GONE
    }

    open val cardClicks: Observable<Unit>
        get() = actionButtonWithText.clicks()

    open fun setActionButtonWithTextEnabled(enabled: Boolean) {
        actionButtonWithText.setEnabled(enabled)
    }
}
