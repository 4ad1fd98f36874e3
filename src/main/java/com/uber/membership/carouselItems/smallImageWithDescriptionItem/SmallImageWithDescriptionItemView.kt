/*
 * Lazily resolves a top image and two text views of a constraint layout by resource id. It also
 * holds values fixed per instance: system display metrics, a card color and an experiment flag.
 * The view lookups run findViewById on first read and keep the result, so they should be read only
 * after inflation. The companion creates five error codes covering text, image, width, background
 * color and border color problems.
 */
package com.uber.membership.carouselItems.smallImageWithDescriptionItem

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCardColor
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import experiments.ExperimentClient
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

open class SmallImageWithDescriptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Taken from the system resources rather than this view's context, so it ignores any
     * context-specific configuration.
     */
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

    /**
     * View component(s) of small image with description item
     **/
    private val topImage: Lazy<BaseImageView> = lazy {
        findViewById<BaseImageView>(R.id.ub__small_image_with_description_top_image)
    }

    private val titleText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__small_image_with_description_title_text)
    }

    private val subtitleText: Lazy<BaseTextView> = lazy {
        findViewById<BaseTextView>(R.id.ub__small_image_with_description_subtitle_text)
    }

    /**
     * Built on first read: an opaque border semantic color wrapped as a membership card color.
     */
    private val cardColor: Lazy<MembershipCardColor> = lazy {
        MembershipCardColor.createSemanticColor(
            SemanticColor.createBorderColor(
                SemanticBorderColor.BORDER_OPAQUE
            )
        )
    }

    /**
     * Evaluated once during construction and stored, so a later change to the cached parameter
     * does not reach an existing view.
     */
    private val placeholderImageEnabled =
        ExperimentClient.Factory.create(context)
            .cachedParameters()
            .getBoolean("membership_mobile", "membership_tile_card_placeholder_image_enabled")

    companion object {
        private val textErrorKey =
            ErrorCode.create("MEMBERSHIP_SMALL_IMAGE_WITH_DESCRIPTION_TEXT_ERROR")
        private val imageErrorKey =
            ErrorCode.create("MEMBERSHIP_SMALL_IMAGE_WITH_DESCRIPTION_IMAGE_ERROR")
        private val widthErrorKey =
            ErrorCode.create("MEMBERSHIP_SMALL_IMAGE_WIDTH_ERROR")
        private val backgroundColorErrorKey =
            ErrorCode.create("MEMBERSHIP_SMALL_IMAGE_BACKGROUND_COLOR_PARSER_ERROR")
        private val borderColorErrorKey =
            ErrorCode.create("MEMBERSHIP_SMALL_IMAGE_BORDER_COLOR_PARSER_ERROR")
    }
}
