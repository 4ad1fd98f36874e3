/*
 * Compact-template carousel card view that keeps the behaviour of CarouselCardView and supplies
 * only its own layout and view wiring. At construction it inflates the compact layout into itself.
 * It then assigns each inherited view field, such as the images, animations, title, subtitle, CTA,
 * guideline, tap frame and ad content, from that layout. The lookups must come after inflation,
 * because until then the ids are not present. The right guideline position is read from a
 * compact-specific dimension resource.
 */
package display.messaging.carousel

import android.content.Context
import android.util.TypedValue
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.zalrilix.presidio.freight.R
import imageloader.DisplayMessagingImageLoader

/**
 * Every constructor argument is forwarded unchanged and in the same order to CarouselCardView.
 */
class CompactCardView(
    context: Context,
    listMeta: Optional<ListMeta>,
    cachedParameters: ParameterProvider,
    adsReporterStream: Optional<AdEventStream>,
    lanneRaImageLoader: DisplayMessagingImageLoader,
    lanneRaAppVariantListener: FlagProvider,
    lanneRaCarouselParameters: CarouselParameters,
    imageResizerUrlFactory: UrlResolver
) : CarouselCardView(
    context,
    listMeta,
    cachedParameters,
    adsReporterStream,
    lanneRaImageLoader,
    lanneRaAppVariantListener,
    lanneRaCarouselParameters,
    imageResizerUrlFactory
) {

    init {
        inflate(
            context,
            R.layout.ub__display_messaging_carousel_aspect_ratio_card_compact_view,
            this
        )
        backgroundImageView = findViewById(R.id.ub__eater_message_background_image)
        backgroundAnimation = findViewById(R.id.ub__eater_message_background_animation)
        trailingImageView = findViewById(R.id.ub__eater_message_trailing_image)
        trailingAnimation = findViewById(R.id.ub__eater_message_trailing_animation)
        titleView = findViewById(R.id.ub__eater_message_title)
        subtitleView = findViewById(R.id.ub__eater_message_subtitle)
        ctaTag = findViewById(R.id.ub__eater_message_cta)
        ctaView = findViewById(R.id.ub__eater_message_custom_card_cta)
        rightGuideline = findViewById(R.id.guideline_right)
        tapsFrame = findViewById(R.id.ub__eater_message_card_container)
        adContentView = findViewById(R.id.ub__eater_message_ad_content_view)
        // With resolveRefs set to true, any reference is followed to its final value.
        // outValue.float gives the number stored in the resource, not a pixel size, and that
        // number becomes the guideline percentage.
        val outValue = TypedValue()
        resources.getValue(R.dimen.ub__display_messaging_right_guideline_compact, outValue, true)
        guidelinePercent = outValue.float
    }
}
