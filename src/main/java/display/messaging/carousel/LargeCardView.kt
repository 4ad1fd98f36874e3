/*
 * Builds the large carousel card. The constructor inflates its layout into this view and looks up
 * the child views. On each bind, the base CarouselCardView binds first. This card then reads the
 * advertisement card, may start on-screen time tracking for the ad, applies both image overlays,
 * shows or hides the rendered footer, and wires the secondary and tertiary calls to action to
 * listener callbacks. The ruleSet inherited from the base class renders the markdown for the
 * footer and for both extra calls to action.
 */
package display.messaging.carousel

import android.content.Context
import android.view.View
import android.widget.Space
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import ads.tracking.AdTimeTracker
import com.airbnb.lottie.LottieAnimationView
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdContentView
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.CarouselItemUtils
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.display_messaging.surface.carousel.ui.LanneRaCta
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.ui_compose_view.core.tag.BaseTag
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R
import imageloader.DisplayMessagingImageLoader

class LargeCardView(
    context: Context,
    listMeta: Optional<ListMeta>,
    cachedParameters: ParameterProvider,
    adsReporterStream: com.google.common.base.Optional<AdEventStream>,
    private val timeTrackingWorker: com.google.common.base.Optional<AdTimeTracker>,
    lanneRaImageLoader: DisplayMessagingImageLoader,
    lanneRaAppVariantListener: FlagProvider,
    lanneRaCarouselParameters: CarouselParameters,
    imageResizerUrlFactory: UrlResolver,
) : CarouselCardView(
    context,
    listMeta,
    cachedParameters,
    adsReporterStream,
    lanneRaImageLoader,
    lanneRaAppVariantListener,
    lanneRaCarouselParameters,
    imageResizerUrlFactory,
) {
    private val carouselParameters: CarouselParameters = lanneRaCarouselParameters
    /**
     * Lookup is lazy because property initializers run in declaration order before the init block
     * inflates the layout, so an eager findViewById here would find nothing. The first read
     * happens in bindItem, and !! throws there if the layout lacks this view.
     */
    private val backgroundImageOverlayLazy: Lazy<UPlainView> = lazy {
        findViewById<UPlainView>(R.id.ub__eater_message_background_image_overlay)!!
    }
    private val backgroundImageOverlayView: UPlainView
        get() = backgroundImageOverlayLazy.value
    private val trailingImageOverlayLazy: Lazy<UPlainView> = lazy {
        findViewById<UPlainView>(R.id.ub__eater_message_trailing_image_overlay)!!
    }
    private val trailingImageOverlayView: UPlainView
        get() = trailingImageOverlayLazy.value
    /**
     * These views belong only to the large card. A null footerView makes bindFooter do nothing,
     * and the two extra calls to action are handed to MessageViewBinder as nullable views.
     */
    private var secondaryCtaView: BaseBadge? = null
    private var footerView: BaseTextView? = null
    private var footerSpace: Space? = null
    private var tertiaryCtaView: BaseTextView? = null

    init {
        // Inflate
        View.inflate(
            context,
            R.layout.ub__display_messaging_carousel_aspect_ratio_card_large_view,
            this
        )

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
        // This layout's tag comes from ub__eater_message_card_cta, not from the
        // ub__eater_message_cta id that RegularCardView uses.
        ctaTag = findViewById<BaseTag>(
            R.id.ub__eater_message_card_cta
        )
        ctaView = findViewById<LanneRaCta>(
            R.id.ub__eater_message_custom_card_cta
        )
        secondaryCtaView = findViewById<BaseBadge>(
            R.id.ub__eater_message_secondary_cta
        )
        tapsFrame = findViewById<UFrameLayout>(
            R.id.ub__eater_message_card_container
        )
        footerView = findViewById<BaseTextView>(
            R.id.ub__eater_message_footer
        )
        footerSpace = findViewById<Space>(
            R.id.space_footer
        )
        tertiaryCtaView = findViewById<BaseTextView>(
            R.id.ub__eater_message_tertiary_cta
        )
        adContentView = findViewById<AdContentView>(
            R.id.ub__eater_message_ad_content_view
        )
    }

    override fun bindItem(
        carouselItem: CarouselItem,
        position: Int,
        scopeProvider: ScopeProvider,
        listener: Listener,
        isListInDragAndDropMode: Boolean,
        parentTemplateType: CarouselTemplateType?,
    ) {
        // The base class bind runs first, and everything below touches only this card's overlays,
        // footer and extra calls to action.
        super.bindItem(
            carouselItem,
            position,
            scopeProvider,
            listener,
            isListInDragAndDropMode,
            parentTemplateType
        )

        // Bind fields from Card
        val carouselItemCard = carouselItem.advertisementCard()
        // When there is no advertisement card or no base card, a default-constructed Card() is
        // used, so the overlay steps below still run for every item.
        val card = carouselItemCard?.baseCard() ?: Card()

        // Track the ad's on-screen time when enabled
        if (carouselParameters.timeTrackingEnabled.getCachedValue() as Boolean) {
            val impressionId = CarouselItemUtils.storeAd(carouselItem)?.impressionId()
            impressionId?.let { timeTrackingWorker.orNull()?.trackAdItemTime(impressionId, this, scopeProvider) }
        }

        MessageViewBinder.applyOverlay(
            card.backgroundImage(),
            backgroundImageOverlayView
        )
        MessageViewBinder.applyOverlay(
            card.trailingImage(),
            trailingImageOverlayView
        )

        val markdownUtils = ruleSet

        // The footer is read straight from the advertisement card. When it is absent, an empty
        // string is rendered, and bindFooter hides the footer whenever the rendered text is empty.
        val footer: CharSequence = markdownUtils.render(
            carouselItem.advertisementCard()?.footer()?.get() ?: ""
        )
        bindFooter(footer, card)

        bindSecondaryCta(scopeProvider, carouselItem, position, listener)
        bindTertiaryCta(scopeProvider, carouselItem, position, listener)
    }

    /**
     * Shows the footer and its spacer together, or hides both with GONE, so the spacer never takes
     * room without text. The text color comes from the card's textColor and from whether the base
     * class judges the card background dark.
     */
    private fun bindFooter(footerText: CharSequence, card: Card) {
        footerView?.let {
            if (footerText.isNotEmpty()) {
                applyTextColor(
                    it,
                    card.textColor(),
                    isBackgroundDark(card)
                )
                it.text = footerText
                it.visibility = VISIBLE
                footerSpace?.visibility = VISIBLE
            } else {
                it.visibility = GONE
                footerSpace?.visibility = GONE
            }
        }
    }

    /**
     * The tertiary call to action is rendered with ruleSet from the card's tertiaryCta. The
     * callback given to MessageViewBinder reports a long press on this item, at this position, to
     * the listener.
     */
    private fun bindTertiaryCta(
        scopeProvider: ScopeProvider,
        item: CarouselItem,
        position: Int,
        listener: Listener,
    ) {
        MessageViewBinder.bindMarkdownText(
            context, tertiaryCtaView, ruleSet, item.advertisementCard()?.tertiaryCta()
        ) {
            listener.onItemLongPress(item, position, scopeProvider)
        }
    }

    /**
     * The secondary call to action is bound as a badge from the card's secondaryCta. Its callback
     * reports a dismiss of this item, at this position, to the listener.
     */
    private fun bindSecondaryCta(
        scopeProvider: ScopeProvider,
        item: CarouselItem,
        position: Int,
        listener: Listener,
    ) {
        MessageViewBinder.bindBadge(
            secondaryCtaView,
            scopeProvider,
            ruleSet,
            item.advertisementCard()?.secondaryCta()
        ) {
            listener.onItemDismiss(item, position, scopeProvider)
        }
    }
}
