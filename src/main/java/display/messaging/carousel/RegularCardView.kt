/*
 * Builds the regular carousel card. The constructor picks one of three layouts from cached
 * parameters, inflates it into this view, assigns the child views used by the base
 * CarouselCardView, and sets the right guideline ratio from a dimension resource. On each bind,
 * the base class binds first, then both image overlays take their opacity from the card's images.
 * The overlay views are non-null and fixed at construction, so every layout choice must contain
 * both overlay ids.
 */
package display.messaging.carousel

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.Guideline
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.display_messaging.surface.carousel.ui.LanneRaCta
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Image
import com.uber.ui_compose_view.core.tag.BaseTag
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.presidio.freight.R
import imageloader.DisplayMessagingImageLoader
import kotlin.math.max
import kotlin.math.min

class RegularCardView(
    context: Context,
    listMeta: Optional<ListMeta>,
    cachedParameters: ParameterProvider,
    adsReporterStream: Optional<AdEventStream>,
    lanneRaImageLoader: DisplayMessagingImageLoader,
    lanneRaAppVariantListener: FlagProvider,
    parameters: CarouselParameters,
    imageResizerUrlFactory: UrlResolver,
) : CarouselCardView(
    context,
    listMeta,
    cachedParameters,
    adsReporterStream,
    lanneRaImageLoader,
    lanneRaAppVariantListener,
    parameters,
    imageResizerUrlFactory,
), CarouselCard {
    private val backgroundImageOverlayView: UPlainView
    private val trailingImageOverlayView: UPlainView

    /**
     * A new CardSpec is built on every read, always with the same two values.
     */
    public override val cardSize: CardSpec
        get() = CardSpec(2, 5)

    public override fun bindItem(
        carouselItem: CarouselItem,
        position: Int,
        scopeProvider: ScopeProvider,
        listener: Listener,
        isListInDragAndDropMode: Boolean,
        parentTemplateType: CarouselTemplateType?,
    ) {
        super.bindItem(
            carouselItem,
            position,
            scopeProvider,
            listener,
            isListInDragAndDropMode,
            parentTemplateType
        )

        // Bind fields from Card
        val card = carouselItem.card() ?: Card()
        // When card() gives null, a default-constructed Card() is used, so both overlays are still
        // reset on every bind.
        bindOverlay(card.backgroundImage(), backgroundImageOverlayView)
        bindOverlay(card.trailingImage(), trailingImageOverlayView)
    }

    /**
     * Starts from GONE so a reused view does not keep the previous item's overlay, then clamps the
     * opacity to 0–100 and scales it to an alpha of 0–1. For example, 40 gives alpha 0.4 and a
     * visible overlay, and 150 clamps to 100 for alpha 1.0. A null image, a null opacity or -5 all
     * give 0, and the overlay stays hidden.
     */
    private fun bindOverlay(image: Image?, overlayView: UPlainView) {
        overlayView.visibility = GONE
        overlayView.alpha = min(max(image?.overlayOpacity() ?: 0, 0), 100) * 0.01f
        if (overlayView.alpha > 0) {
            overlayView.visibility = VISIBLE
        }
    }

    companion object {}

    init {
        // Inflate
        View.inflate(
            context,
            when {
                // The billboard redesign flag wins over the spacing and typography flag, and the
                // aspect-ratio layout is used only when both are off. Each flag is read once, from
                // its cached value, at construction, so a later change affects only newly built
                // views.
                parameters.billboardRedesignEnabled.getCachedValue() as Boolean -> {
                    R.layout.ub__display_messaging_carousel_card_regular_view_v2
                }

                parameters.listCardItemRegularSpacingTypographyFixes.getCachedValue() as Boolean -> {
                    R.layout.ub__display_messaging_carousel_updated_card_regular_view
                }

                else -> R.layout.ub__display_messaging_carousel_aspect_ratio_card_regular_view
            },
            this
        )

        // Bind overlays
        backgroundImageOverlayView = findViewById<UPlainView>(
            R.id.ub__eater_message_background_image_overlay
        )!!
        trailingImageOverlayView = findViewById<UPlainView>(
            R.id.ub__eater_message_trailing_image_overlay
        )!!

        // Bind views
        backgroundImageView = findViewById<UImageView>(
            R.id.ub__eater_message_background_image
        )
        backgroundAnimation =
            findViewById<LottieAnimationView>(
                R.id.ub__eater_message_background_animation
            )
        trailingImageView = findViewById<UImageView>(
            R.id.ub__eater_message_trailing_image
        )
        trailingAnimation = findViewById<LottieAnimationView>(
            R.id.ub__eater_message_trailing_animation
        )
        titleView = findViewById<UTextView>(
            R.id.ub__eater_message_title
        )
        subtitleView = findViewById<UTextView>(
            R.id.ub__eater_message_subtitle
        )
        ctaTag = findViewById<BaseTag>(
            R.id.ub__eater_message_cta
        )
        ctaView = findViewById<LanneRaCta>(
            R.id.ub__eater_message_custom_card_cta
        )
        rightGuideline = findViewById<Guideline>(
            R.id.guideline_right
        )
        tapsFrame = findViewById<UFrameLayout>(
            R.id.ub__eater_message_card_container
        )
        adContentView = findViewById(R.id.ub__eater_message_ad_content_view)

        // Set right guideline position
        val ratioRegular = TypedValue()
        // The dimension is read as a raw float with references resolved. It is handed to the base
        // class as guidelinePercent rather than applied to rightGuideline here.
        resources.getValue(
            R.dimen.ub__display_messaging_right_guideline_regular,
            ratioRegular,
            true,
        )
        guidelinePercent = ratioRegular.float
    }
}
