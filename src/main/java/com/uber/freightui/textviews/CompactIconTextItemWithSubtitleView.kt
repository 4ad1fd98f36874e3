/*
 * Row view with a primary text, an optional subtitle and an optional icon. Each child is found by
 * id only on first use, so the setters need the layout already inflated into this view. A missing
 * subtitle or icon is set to GONE, so it takes no space instead of leaving a blank.
 */
package com.uber.freightui.textviews

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.presidio.freight.R
import util.StringUtils
open class CompactIconTextItemWithSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The lookup is cached by lazy; the !! throws on first access if the inflated layout lacks
     * this id.
     */
    private val primaryTextHolder = lazy { findViewById<UTextView>(R.id.primary_text)!! }
    private val secondaryTextHolder = lazy { findViewById<UTextView>(R.id.secondary_text)!! }
    private val imageHolder = lazy { findViewById<UImageView>(R.id.image_view)!! }

    private val primaryTextView by primaryTextHolder
    private val secondaryTextView by secondaryTextHolder
    private val imageView by imageHolder

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    open fun setPrimaryText(text: String) {
        primaryTextView.text = text
    }

    open fun setSecondaryText(text: String?) {
        // Hides the subtitle whenever StringUtils.isEmpty reports the text empty, so null and
        // blank input are handled by that one check.
        if (!StringUtils.isEmpty(text)) {
            secondaryTextView.visibility = VISIBLE
            secondaryTextView.text = text
        } else {
            secondaryTextView.visibility = GONE
        }
    }

    open fun setImage(imageRes: Int?) {
        if (imageRes != null) {
            imageView.visibility = VISIBLE
            // The icon is set as the view's background, not its image drawable, so it is drawn
            // scaled to the view's bounds.
            imageView.background = context.getDrawable(imageRes)
        } else {
            imageView.visibility = GONE
        }
    }
}
