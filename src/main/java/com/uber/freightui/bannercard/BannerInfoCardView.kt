/*
 * A constraint layout card that shows an image with an optional message and tints its background.
 * The message view is hidden when there is no text. The background must be a gradient drawable,
 * whose fill color comes from a theme attribute.
 */
package com.uber.freightui.bannercard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R
open class BannerInfoCardView : UConstraintLayout {
    private val imageView: UImageView by lazy { findViewById<UImageView>(R.id.image_view)!! }
    private val messageView: UTextView by lazy { findViewById<UTextView>(R.id.message_view)!! }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setContent(
        imageRes: Int,
        message: String?
    ) {
        imageView.setImageResource(imageRes)
        bindText(messageView, message)
    }

    private fun bindText(view: UTextView, text: String?) {
        // Both null and "" hide the message view with GONE, so an empty message leaves no blank
        // line.
        if (text.isNullOrEmpty()) {
            view.setVisibility(View.GONE)
        } else {
            view.setText(text)
            view.setVisibility(View.VISIBLE)
        }
    }

    fun setCardColor(colorId: Int?) {
        // The background must be a GradientDrawable; any other drawable makes this cast throw.
        val drawable = background as GradientDrawable
        if (colorId != null) {
            // The id is read as a theme attribute, not a color resource, and the assertion throws
            // if the theme does not define it.
            val color = context.resolveAttr(colorId)!!.color
            drawable.setColor(color)
        } else {
            // With no color given, the card falls back to the secondary mono background attribute.
            val color = context.resolveAttr(R.attr.bgMonoSecondary)!!.color
            drawable.setColor(color)
        }
    }
}
