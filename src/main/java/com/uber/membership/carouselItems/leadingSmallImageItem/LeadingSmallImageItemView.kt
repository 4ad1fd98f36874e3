/*
 * Lazily resolves the child views of a constraint layout by resource id: three image views, six
 * text views and one plain view that sits behind the trailing text. Each lookup runs findViewById
 * on its first read and keeps that result for every later read. The fields should therefore be
 * read only after the children have been inflated into this layout. The companion creates two
 * error codes, one for text problems and one for image problems, shared by all instances.
 */
package com.uber.membership.carouselItems.leadingSmallImageItem

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

open class LeadingSmallImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UConstraintLayout(context, attrs) {

    /**
     * View component(s) of leading small image item
     **/
    private val leadingImage: Lazy<BaseImageView> = lazy {
        findViewById<BaseImageView>(R.id.ub__leading_small_image_leading_image)
    }

    private val leadingImageOverlay: Lazy<BaseImageView> = lazy {
        findViewById<BaseImageView>(R.id.ub__leading_small_image_leading_image_overlay)
    }

    private val leadingImageOverlayText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__leading_small_image_leading_image_overlay_text)
    }

    private val titleText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__leading_small_image_title_text)
    }

    private val subtitleText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__leading_small_image_subtitle_text)
    }

    private val descriptionText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__leading_small_image_description_text)
    }

    private val highlightText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__leading_small_image_highlight_text)
    }

    private val trailingIcon: Lazy<BaseImageView> = lazy {
        findViewById<BaseImageView>(R.id.ub__leading_small_image_trailing_icon)
    }

    private val trailingText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__leading_small_image_trailing_text)
    }

    private val trailingTextBackground: Lazy<UPlainView> = lazy {
        findViewById<UPlainView>(R.id.ub__leading_small_image_trailing_text_background)
    }

    companion object {
        /**
         * Created once when the class is first used, not once per view instance.
         */
        private val textErrorKey = ErrorCode.create("MEMBERSHIP_LEADING_SMALL_IMAGE_TEXT_ERROR")
        private val imageErrorKey = ErrorCode.create("MEMBERSHIP_LEADING_SMALL_IMAGE_IMAGE_ERROR")
    }
}
