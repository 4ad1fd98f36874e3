/*
 * Provides the shared base for interstitial header views. When the view is first attached to a
 * window, it finds the background image view and styles it with a rich illustration whose top
 * corners are rounded. Subclasses inherit this behaviour unchanged, and the promotion header adds
 * its hero-image binding on top of it.
 */
package com.uber.display_messaging.surface.modal.views.headers

import android.content.Context
import android.util.AttributeSet
import com.uber.display_messaging.LanneRaError
import com.uber.display_messaging.surface.modal.views.EaterMessageInterstitialView
import com.uber.display_messaging.surface.modal.views.headers.carousel_items.EaterMessageMerchantIcon
import com.uber.model.core.generated.types.common.ui.PlatformCornerRadiusValue
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.PlatformRoundedCorners
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.presidio.freight.R

open class EaterMessageInterstitialHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : EaterMessageInterstitialView(context, attrs, defStyle) {

    private val carouselIcons = mutableListOf<EaterMessageMerchantIcon>()

    private val backgroundImage by lazy { configureBackgroundImage() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reading backgroundImage here makes the lazy lookup and styling run on first attach
        // rather than at construction. Because lazy caches its value, later re-attaches do not
        // restyle the view.
        backgroundImage
    }

    // Background image with only the top corners rounded.
    private fun configureBackgroundImage(): BaseImageView =
        findViewById<BaseImageView>(R.id.ub__eater_message_background_image)
                .apply {
                    // Hands the view a default-constructed illustration with a 2x spacing-unit
                    // corner radius and the DONUT_INTERSTITIAL_HEADER_CORNER_RADIUS logging label.
                    main(RichIllustration(
                        illustrationValue = PlatformIllustration(),
                        roundedCorners = PlatformRoundedCorners(
                                cornerRadius = PlatformCornerRadiusValue(dimensions = PlatformDimension(spacingUnit = PlatformSpacingUnit.SPACING_UNIT_2X)),
                                isTopLeftRounded = true,
                                isTopRightRounded = true,
                                isBottomRightRounded = false,
                                isBottomLeftRounded = false)),
                        loggingLabel = LanneRaError.DONUT_INTERSTITIAL_HEADER_CORNER_RADIUS
                    )
                }
}
