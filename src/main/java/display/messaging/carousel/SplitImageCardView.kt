/*
 * Split-image advertisement card view built on CarouselCardView, adding two image overlays and an
 * optional secondary call-to-action badge. Construction picks one of three layouts from carousel
 * parameter flags, inflates it into itself and assigns the inherited view fields from it. bindItem
 * lets the base class bind first. It then applies overlays to the advertisement card's background
 * and trailing images and shows or hides the secondary badge. Clicks on a shown badge are
 * throttled, handled on the main thread, disposed with the given scope and reported to the
 * listener as a dismissal.
 */
package display.messaging.carousel

import android.content.Context
import android.util.TypedValue
import android.view.View
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.badge.BaseBadge
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import imageloader.DisplayMessagingImageLoader

class SplitImageCardView(
    context: Context,
    optionalMessage: Optional<ListMeta>,
    themeConfig: ParameterProvider,
    instrumentation: Optional<AdEventStream>,
    lanneRaImageLoader: DisplayMessagingImageLoader,
    flagProvider: FlagProvider,
    carouselParameters: CarouselParameters,
    analyticsStream: UrlResolver
) : CarouselCardView(
    context,
    optionalMessage,
    themeConfig,
    instrumentation,
    lanneRaImageLoader,
    flagProvider,
    carouselParameters,
    analyticsStream
), CarouselCard {

    /**
     * Lazy lookups run on first use, after init has inflated the layout; !! throws if the chosen
     * layout lacks the overlay id.
     */
    private val backgroundImageOverlayView by lazy {
        findViewById<UPlainView>(R.id.ub__display_message_background_image_overlay)!!
    }

    private val trailingImageOverlayView by lazy {
        findViewById<UPlainView>(R.id.ub__display_message_trailing_image_overlay)!!
    }

    /**
     * Nullable, so bindItem skips all secondary-CTA work when the lookup returns null.
     */
    private var secondaryCtaBadge: BaseBadge? = null

    init {
        // The billboard redesign flag wins over the V2 flag: with both on, v3 is used; with only
        // V2 on, v2; with neither, the original layout.
        val layoutId =
            if (carouselParameters.isBillboardRedesignEnabled().cachedValue) {
                R.layout.ub__display_messaging_carousel_aspect_ratio_card_ad_split_image_view_v3
            } else {
                if (carouselParameters.isAdCardSplitImageLayoutV2Enabled().cachedValue) {
                    R.layout.ub__display_messaging_carousel_aspect_ratio_card_ad_split_image_view_v2
                } else {
                    R.layout.ub__display_messaging_carousel_aspect_ratio_card_ad_split_image_view
                }
            }

        inflate(context, layoutId, this)

        rightGuideline = findViewById(R.id.guideline_right)
        adContentView = findViewById(R.id.ub__eater_message_ad_content_view)
        tapsFrame = findViewById(R.id.ub__display_message_card_container)
        trailingImageView = findViewById(R.id.ub__display_message_trailing_image)
        secondaryCtaBadge = findViewById(R.id.ub__display_message_secondary_cta)
        backgroundImageView = findViewById(R.id.ub__display_message_background_image)
        trailingAnimation = findViewById(R.id.ub__display_message_trailing_animation)
        backgroundAnimation = findViewById(R.id.ub__display_message_background_animation)
        titleView = findViewById(R.id.ub__display_message_title)
        subtitleView = findViewById(R.id.ub__display_message_subtitle)
        ctaTag = findViewById(R.id.ub__display_message_cta)
        ctaView = findViewById(R.id.ub__eater_message_custom_card_cta)

        val outValue = TypedValue()
        // Reads the regular guideline dimension, not the compact one used by CompactCardView.
        resources.getValue(R.dimen.ub__display_messaging_right_guideline_regular, outValue, true)
        guidelinePercent = outValue.float
    }

    override val cardSize: CardSpec
        get() = CardSpec(2, 5)

    override fun bindItem(
        carouselItem: CarouselItem,
        position: Int,
        scopeProvider: ScopeProvider,
        listener: CarouselItemView.Listener,
        shouldAnimate: Boolean,
        templateType: CarouselTemplateType?
    ) {
        // The base bind runs first, so the overlay and CTA steps below build on the already bound
        // base views.
        super.bindItem(carouselItem, position, scopeProvider, listener, shouldAnimate, templateType)

        // With no advertisement card or base card, an empty Card is used, so the overlay steps
        // still run instead of being skipped.
        val card: Card = carouselItem.advertisementCard()?.baseCard() ?: Card()

        // STEP :: Split Image
        MessageViewBinder.applyOverlay(card.backgroundImage(), backgroundImageOverlayView)
        MessageViewBinder.applyOverlay(card.trailingImage(), trailingImageOverlayView)

        // STEP :: Secondary cta
        secondaryCtaBadge?.apply {
            // A missing secondary CTA renders an empty string; !! throws if render returns null.
            val ctaMarkup = ruleSet.render(carouselItem.advertisementCard()?.secondaryCta()?.text()?.get().orEmpty())!!
            if (ctaMarkup.isNotEmpty()) {
                setText(ctaMarkup.toString())
                alpha = 0.79999995f
                visibility = View.VISIBLE
                scaleX = 0.8f
                scaleY = 0.8f
                clicks()
                    .compose(ClickThrottler.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe(ActionClickHandler(listener, carouselItem, position, scopeProvider))
            } else {
                // Clearing the text and hiding the badge means a later bind without a CTA does not
                // keep an earlier item's text.
                setText("")
                visibility = View.GONE
            }
        }
    }

    /**
     * Captures the item, position and scope at bind time, so a click reports the item that was
     * bound when the subscription was made.
     */
    private class ActionClickHandler(
        private val carouselItemViewListener: CarouselItemView.Listener,
        private val carouselItem: CarouselItem,
        private val position: Int,
        private val scopeProvider: ScopeProvider
    ) : (Unit) -> Unit {

        override operator fun invoke(it: Unit) {
            // The secondary CTA acts as a dismiss control: a click is reported through
            // onItemDismiss, not as an item tap.
            carouselItemViewListener.onItemDismiss(carouselItem, position, scopeProvider)
        }
    }

    companion object
}
