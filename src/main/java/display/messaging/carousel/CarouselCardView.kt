/*
 * Binds one carousel card item into reusable Android views. bindItem first clears the previous
 * item's subscriptions. bindCard then fills the background, the trailing image or Lottie
 * animation, title, subtitle, CTA and an optional scrolling strip of card-element images.
 * bindClicks forwards throttled taps to the listener and posts ad clicks, and bindAdReporting
 * wires the ad content view for store ads. Layout choices come from the template type and from
 * carousel parameter flags read as cached values. The child views are public nullable properties
 * that this class never assigns, and binders reset the text and visibility of the views they touch
 * so a reused view shows no earlier item.
 */
package display.messaging.carousel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Size
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdContentView
import com.uber.adssdk.instrumentation.AdContentViewDependencies
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.adssdk.instrumentation.AdUiEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.LanneRaError
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselAutoScroller
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.display_messaging.surface.carousel.storeAd
import com.uber.display_messaging.surface.carousel.ui.LanneRaCta
import com.uber.display_messaging.surface.carousel.ui.InfiniteLoopingAdapter
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.BackgroundColor
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CallToAction
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Image
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ListAnimationStyle
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ScaleAspect
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.StoreAd
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.TextColor
import com.uber.ui_compose_view.core.tag.BaseTag
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.ui.core.ThemeUtils as ThemeColors
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.UTextView
import app.ads.AdsDebugParameters
import app.ads.AdsPlatformParameters
import app.ads.CommonAdEvent
import app.imagecard.CarouselImageBinder
import app.imageresize.UrlResolver
import app.markdown.BoldItalicParser
import app.markdown.EscapeParser
import app.markdown.MarkupRenderer
import app.markdown.StrikethroughParser
import app.parameters2.ParameterProvider
import app.ui.color.ColorSet
import app.ui.textstyle.TextStyler
import logging.Logger
import viewutil.ViewDirection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import viewevents.ViewObservables
import com.zalrilix.presidio.freight.R
import imageloader.DisplayMessagingImageLoader

/**
 * Abstract base over CarouselItemView that binds a card's content into the nullable view
 * properties below; binders skip or return early on views that are missing.
 */
abstract class CarouselCardView : CarouselItemView {

    /**
     * Also the tag under which CarouselAutoScroller starts and stops scrolling for the elements
     * recycler, so the stop call on a rebind matches the earlier start.
     */
    private val recyclerId = R.id.ub__eater_message_card_elements_recycler

    /**
     * Background slot pair: bindBackground starts with this image view visible and the animation
     * gone, and showLottie swaps them once a .json animation has loaded.
     */
    var backgroundImageView: UImageView? = null
    var backgroundAnimation: LottieAnimationView? = null
    /**
     * Trailing slot pair, bound like the background but without a color; it is hidden for LARGE
     * cards without a trailing URL and whenever card-element images are shown.
     */
    var trailingImageView: UImageView? = null
    var trailingAnimation: LottieAnimationView? = null
    var titleView: UTextView? = null
    var subtitleView: UTextView? = null
    /**
     * CTA view used alone when cardTagCtaMigration is off; with the flag on, ctaView shows the CTA
     * and this tag only receives the label while staying INVISIBLE.
     */
    var ctaTag: BaseTag? = null
    var ctaView: LanneRaCta? = null
    /**
     * Guideline percent used for cards that have a trailing image or card elements; when null,
     * updateGuidelines leaves the guideline position unchanged for those cards.
     */
    var guidelinePercent: Float? = null
    var rightGuideline: Guideline? = null
    /**
     * Gets start and end peeking margins in bindCard; its layout params must be
     * FrameLayout.LayoutParams for that cast to succeed.
     */
    var tapsFrame: UFrameLayout? = null
    var contentLayout: UConstraintLayout? = null
    /**
     * Bound with ad dependencies for store-ad items and with nulls otherwise; a store ad that
     * arrives while this view is null is logged and left unbound.
     */
    var adContentView: AdContentView? = null

    private val imageLoader: DisplayMessagingImageLoader
    /**
     * When absent, store-ad clicks and impressions are logged as errors instead of being reported.
     */
    private val adsReporterStream: Optional<AdEventStream>
    /**
     * The lazy lookups run findViewById once, on first use, and keep the result, including a null
     * result.
     */
    private val groupHolder = lazy { findViewById<Group>(R.id.ub__eater_message_card_elements_group) }
    /**
     * On first access installs the InfiniteLoopingAdapter that bindCardElements later casts to
     * submit items; change animations are turned off so resubmitted items are not animated as
     * changes.
     */
    private val recyclerHolder = lazy {
        findViewById<URecyclerView>(R.id.ub__eater_message_card_elements_recycler)?.apply {
            adapter = InfiniteLoopingAdapter()

            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
        }
    }
    private val tapsHolder = lazy { findViewById<UFrameLayout>(R.id.ub__eater_message_card_elements_taps) }
    /**
     * Holds the per-item tap subscriptions from bindClicks and bindCardElements; cleared at the
     * start of every bindItem so a reused view stops reporting taps for its previous item.
     */
    private val disposables = CompositeDisposable()
    private val carouselParameters: CarouselParameters
    private val appVariantListener: FlagProvider
    private val recyclerEnabled: Boolean
    private val largeTemplateEnabled: Boolean
    private val listMeta: ListMeta?
    private val imageResizerUrlFactory: UrlResolver
    private val cardParamsFirst: AdsDebugParameters
    private val cardParamsSecond: AdsPlatformParameters

    /**
     * Loads a Lottie composition from a URL as a task; lottieUrlLoader is the implementation used
     * by bindBackground.
     */
    fun interface UrlAnimationLoader {

        fun load(url: String): LottieTask<LottieComposition>
    }

    /**
     * Applied to title, subtitle and CTA text before their empty checks, so each field is shown
     * only when its rendered text is non-empty.
     */
    protected val ruleSet: MarkupRenderer = MarkupRenderer()
        .addParser(EscapeParser())
        .addParser(StrikethroughParser())
        .addParser(BoldItalicParser())

    /**
     * Resolves .json URLs through LottieCompositionFactory using this view's context.
     */
    private val lottieUrlLoader = UrlAnimationLoader {
        LottieCompositionFactory.fromUrl(context, it)
    }

    // The latest animation load for each reused view; results from earlier loads are ignored.
    private val lottieTasks = HashMap<View, LottieTask<LottieComposition>>()

    /**
     * Stores the collaborators and builds the ad parameter objects once; an absent listMeta
     * becomes null, which makes every ad event carry vertical position -1.
     */
    constructor(
        context: Context,
        listMeta: Optional<ListMeta>,
        cachedParameters: ParameterProvider,
        adsReporterStream: Optional<AdEventStream>,
        lanneRaImageLoader: DisplayMessagingImageLoader,
        lanneRaAppVariantListener: FlagProvider,
        lanneRaCarouselParameters: CarouselParameters,
        imageResizerUrlFactory: UrlResolver
    ) : super(context) {
        this.adsReporterStream = adsReporterStream
        this.imageLoader = lanneRaImageLoader
        this.appVariantListener = lanneRaAppVariantListener
        this.carouselParameters = lanneRaCarouselParameters
        this.imageResizerUrlFactory = imageResizerUrlFactory

        // Both flags are read once from cached values, so later changes to these parameters do not
        // reach an existing view; recyclerEnabled gates bindCardElements and largeTemplateEnabled
        // gates auto-scroll.
        this.recyclerEnabled = this.carouselParameters.billboardCardElementsEnabled().cachedValue
        this.largeTemplateEnabled = this.carouselParameters.billboardCardAnimationEnabled().cachedValue
        this.listMeta = listMeta.orNull()
        this.cardParamsFirst = AdsDebugParameters.create(cachedParameters)
        this.cardParamsSecond = AdsPlatformParameters.create(cachedParameters)
    }

    /**
     * Order matters: disposables are cleared first so the previous item's subscriptions end, then
     * bindCard (whose card-element step may add a tap subscription), then bindClicks adds the
     * item's tap subscription, and bindAdReporting binds or unbinds ad tracking.
     */
    override fun bindItem(
        item: CarouselItem,
        position: Int,
        provider: ScopeProvider,
        listener: CarouselItemView.Listener,
        isPeeking: Boolean,
        templateType: CarouselTemplateType?
    ) {
        disposables.clear()

        bindCard(item, provider, isPeeking, templateType)
        bindClicks(item, position, provider, listener)
        bindAdReporting(item, position, provider)
    }

    /**
     * Clears the item tap subscriptions after the base handling, so taps stop reaching the
     * listener until the next bindItem.
     */
    override fun observeWebViewEvents() {

        super.observeWebViewEvents()
        disposables.clear()
    }

    private fun getGroup(): Group? = groupHolder.value
    private fun getRecycler(): URecyclerView? = recyclerHolder.value
    private fun getTapsHolder(): UFrameLayout? = tapsHolder.value

    /**
     * Binds in a fixed order: guidelines, then backgrounds, then the LARGE trailing hide, which
     * has to follow bindBackground because that call makes the trailing image visible again; card
     * elements come last and hide the trailing views when they have images.
     */
    private fun bindCard(item: CarouselItem, provider: ScopeProvider, isPeeking: Boolean, templateType: CarouselTemplateType?) {
        // The card may also come nested in an advertisement or video card
        val carouselCard: Card = item.card()
            ?: item.advertisementCard()?.baseCard()
            ?: item.videoCard()?.baseCard()
            ?: Card()

        // Only the horizontal margins change; the top and bottom margins are carried over from the
        // current params.
        if (isPeeking) {
            tapsFrame?.let {
                val margin = context.resources.getDimension(R.dimen.ub__display_messaging_peeking_card_margin).toInt()
                val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(margin, layoutParams.topMargin, margin, layoutParams.bottomMargin)
            }
        }

        // Computed once and shared by the title, subtitle and CTA color choices.
        val inverseColors = isBackgroundDark(carouselCard)
        updateGuidelines(carouselCard, templateType)
        bindBackground(imageLoader, carouselCard.backgroundImage()?.url(), backgroundImageView, backgroundAnimation, carouselCard.backgroundColor())
        bindBackground(imageLoader, carouselCard.trailingImage()?.url(), trailingImageView, trailingAnimation, null)

        if (templateType == CarouselTemplateType.LARGE) {
            if (carouselCard.trailingImage()?.url().isNullOrBlank()) {
                trailingImageView?.visibility = View.GONE
            }
        }

        // Has no effect when the trailing image carries no scale aspect.
        applyTrailingScale(templateType, carouselCard.trailingImage()?.scaleAspect())

        // The width-based title layout only applies when the redesign flag is on and this view
        // also implements CarouselCard. Otherwise the choice depends on the template.
        if (carouselParameters.billboardRedesignEnabled().cachedValue && this is CarouselCard) {
                bindTitleWithWidth(
                    carouselCard,
                    inverseColors,
                    (this as CarouselCard).cardSize
                )
        } else {
            // SMALL uses the layout-time line budget in bindTitleWithLines; REGULAR, LARGE and a
            // null template use bindTitle.
            if (templateType == CarouselTemplateType.SMALL) {
                bindTitleWithLines(carouselCard, inverseColors)
            } else {
                bindTitle(carouselCard, inverseColors, templateType)
            }
        }
        // Subtitle text and color are bound on every title path; the width path only adds line
        // limits on top.
        bindSubtitle(carouselCard, inverseColors)
        bindCta(carouselCard, inverseColors, item, templateType)
        bindCardElements(carouselCard, provider, templateType)
    }

    /**
     * Taps are throttled and observed on the main thread, and the subscription ends with the
     * provider's scope or at the next disposables.clear(). Each tap notifies the listener first,
     * then, for store-ad items with an impression id, posts an ad-unit click; a missing stream is
     * logged with the impression id, and a null id posts nothing.
     */
    private fun bindClicks(item: CarouselItem, position: Int, provider: ScopeProvider, listener: CarouselItemView.Listener) {
        disposables.add(
            clicks()
                .compose(ClickThrottler.create())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(provider))
                .subscribe {
                    listener.onItemTap(item, position, this)
                    item.storeAd()?.let { storeAdElement ->

                        if (!adsReporterStream.isPresent) {
                            Logger.forError(LanneRaError.DONUT_AD_REPORTER_NULL_WITH_STORE_AD_PRESENT)
                                .log("click impression uuid: ${storeAdElement.impressionId()}")
                        } else {
                            val impressionID: String? = storeAdElement.impressionId()
                            impressionID?.let { adsReporterStream.orNull()?.postUiEvent(AdUiEvent.OnAdUnitClick(it)) }
                        }
                    }
                }
        )
    }

    /**
     * Store-ad items bind the ad content view with reporting dependencies only when both the view
     * and the stream exist; the first missing piece found is logged and the method returns without
     * binding.
     */
    private fun bindAdReporting(item: CarouselItem, position: Int, provider: ScopeProvider) {
        val storeAdItem: StoreAd? = item.storeAd()
        storeAdItem?.let { storeAdItem ->
            if (adContentView == null) {
                Logger.forError(LanneRaError.DONUT_AD_VIEW_NULL_WITH_STORE_AD_PRESENT)
                    .log("impression_uuid: ${storeAdItem.impressionId()}")
                return
            }
            if (!adsReporterStream.isPresent) {
                Logger.forError(LanneRaError.DONUT_AD_REPORTER_NULL_WITH_STORE_AD_PRESENT)
                    .log("impression_uuid: ${storeAdItem.impressionId()}")
                return
            }
            adContentView?.let {
                val adsReporter: AdEventStream = adsReporterStream.get()
                val commonAdEvent: CommonAdEvent = buildAdMetadata(storeAdItem, position)

                it.bind(
                    AdContentViewDependencies(adsReporter, commonAdEvent, cardParamsFirst, cardParamsSecond),
                    provider
                )
            }
        } ?: {
            // Runs when the let block yields null, which includes every item without a store ad;
            // the ad view is then bound with nulls in place of the previous item's dependencies.
            adContentView?.bind(null, null)
            Unit
        }()
    }

    /**
     * Vertical position and label come from listMeta, and the horizontal position is the index in
     * this carousel; with no listMeta and position 2 the event has vertical -1, horizontal 2 and a
     * null label.
     */
    private fun buildAdMetadata(storeAdItem: StoreAd, position: Int): CommonAdEvent {
        return CommonAdEvent(
            storeAdItem.impressionId(),
            storeAdItem.adData(),
            verticalPosition = listMeta?.verticalPosition() ?: -1,
            analyticLabel = listMeta?.analyticsLabel(),
            horizontalPosition = position
        )
    }

    /**
     * The migration flag picks which view shows the CTA. On both paths, empty rendered text clears
     * and hides that view, and colors are applied only when text is present.
     */
    private fun bindCta(card: Card, inverseColors: Boolean, carouselItem: CarouselItem, templateType: CarouselTemplateType?) {
        val carouselParamsMigrationEnabled = carouselParameters.cardTagCtaMigration().cachedValue
        val cta = card.cta()
        val ctaText = cta?.text()?.get() ?: ""
        if (!carouselParamsMigrationEnabled) {
            val view = ctaTag ?: return
            val text = ruleSet.render(ctaText)
            when {
                text.isNotEmpty() -> {
                    applyTagColors(carouselParameters, cta, view, inverseColors, carouselItem, templateType)
                    view.setLabel(prependArrow(text, templateType))
                    view.contentDescription = text
                    view.visibility = View.VISIBLE
                }
                else -> {
                    view.setLabel("")
                    view.visibility = View.GONE
                }
            }
        } else {
            val view = ctaView ?: return
            val text = ruleSet.render(ctaText)
            when {
                text.isNotEmpty() -> {
                    applyCtaColors(carouselParameters, cta, view, inverseColors, carouselItem, templateType)
                    view.setLabelText(prependArrow(text, templateType))
                    view.contentDescription = text
                    view.visibility = View.VISIBLE
                    // The tag mirrors the label but stays INVISIBLE, so it keeps its place in
                    // layout without being drawn.
                    ctaTag?.apply {
                        setLabel(prependArrow(text, templateType))
                        visibility = View.INVISIBLE
                    }
                }
                else -> {
                    // With empty text only ctaView is reset here; ctaTag keeps whatever label and
                    // visibility it had.
                    view.setLabelText("")
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Non-empty rendered text is shown with the card's or theme color; otherwise the text is
     * cleared and the view is GONE, so a reused view keeps no old subtitle.
     */
    private fun bindSubtitle(card: Card, inverseColors: Boolean) {
        val view = subtitleView ?: return
        val text = ruleSet.render(card.subtitle()?.get() ?: "")
        when {
            text.isNotEmpty() -> {
                applyTextColor(view, card.textColor(), inverseColors)
                view.text = text
                view.visibility = View.VISIBLE
            }

            else -> {
                view.text = ""
                view.visibility = View.GONE
            }
        }
    }

    /**
     * LARGE sets the text directly with a 1.1 line-spacing multiplier; other templates set it
     * through TextStyler.applyLineLimits with the arguments 1, 3, 1.1 and true.
     */
    private fun bindTitle(card: Card, inverseColors: Boolean, templateType: CarouselTemplateType?) {
        val view = titleView ?: return
        val text = ruleSet.render(card.title()?.get() ?: "")
        when {
            text.isNotEmpty() -> {
                applyTextColor(view, card.textColor(), inverseColors)
                view.visibility = View.VISIBLE

                if (templateType != CarouselTemplateType.LARGE) {
                    with(TextStyler) { view.applyLineLimits(text, 1, 3, 1.1f, true) }
                } else {
                    view.text = text
                    view.setLineSpacing(0f, 1.1f)
                }
            }

            else -> {
                view.text = ""
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the text right away and defers the line limits to the first layout, where the title's
     * lineCount is known.
     */
    private fun bindTitleWithLines(card: Card, inverseColors: Boolean) {
        val view = titleView ?: return
        val text = ruleSet.render(card.title()?.get() ?: "")
        when {
            text.isNotEmpty() -> {
                applyTextColor(view, card.textColor(), inverseColors)
                view.visibility = View.VISIBLE

                val cta = card.cta()
                val hasCta = cta?.text()?.get()?.isNotEmpty() ?: false

                val hasSubtitle = card.subtitle()?.get()?.isNotEmpty() ?: false

                view.text = text

                // Only the first layout emission is used; this subscription is tied to the view's
                // own scope, not to disposables.
                ViewObservables.layouts(this)
                    .take(1L)
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe {
                        titleView?.let {
                            // Budget example: with neither a CTA nor a subtitle the title gets 3
                            // lines; with either, it gets 2, and a title that wraps to 2 lines
                            // leaves the subtitle 1 line, otherwise 2.
                            if (!hasCta && !hasSubtitle) {
                                it.maxLines = 3
                            } else {
                                it.maxLines = 2

                                // A title that fills both of its lines leaves room for one subtitle line.
                                subtitleView?.maxLines = if (it.lineCount == 2) 1 else 2
                            }

                            // Without a subtitle, the title auto-sizes uniformly between 12sp and
                            // 16sp in 1sp steps.
                            if (!hasSubtitle) {
                                titleView?.let { title ->
                                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                        title,
                                        12,
                                        16,
                                        1,
                                        TypedValue.COMPLEX_UNIT_SP
                                    )
                                }
                            }
                        }
                    }
            }

            else -> {
                view.text = ""
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the title text and color immediately; its line limit comes from bindSubtitleWithWidth,
     * which splits the card size's total line budget after layout.
     */
    private fun bindTitleWithWidth(
        card: Card,
        inverseColors: Boolean,
        cacheComponent: CardSpec
    ) {
        titleView?.let {
            val title = ruleSet.render(card.title()?.get() ?: "")
            when {
                title.isNotEmpty() -> {
                    it.text = title
                    it.visibility = View.VISIBLE
                    applyTextColor(it, card.textColor(), inverseColors)
                }
                else -> {
                    it.text = ""
                    it.visibility = View.GONE
                }
            }
        }
        bindSubtitleWithWidth(card, cacheComponent)
    }

    /**
     * Line budget: start from totalMaxLines, reserve one line for a CTA, give the subtitle up to
     * subtitleMaxLines, and give the title what the measured subtitle leaves. Example: total 4
     * with a CTA leaves 3; with subtitleMaxLines 2 and a subtitle measuring 1 line, the subtitle
     * gets maxLines 2 and the title 3 - 1 = 2.
     */
    private fun bindSubtitleWithWidth(card: Card, cacheComponent: CardSpec) {
        val subtitle = ruleSet.render(card.subtitle()?.get() ?: "")
        val cta = card.cta()
        val hasCta = cta?.text()?.get()?.isNotEmpty() ?: false
        val hasSubtitle = subtitle.isNotEmpty()
        // Captured by the layout callback; take(1) means it is decremented at most once per bind.
        var lines = cacheComponent.totalMaxLines()

        ViewObservables.layouts(this)
            .take(1L)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                if (hasCta) {
                    lines -= 1
                }

                if (hasSubtitle) {
                    subtitleView?.maxLines = min(cacheComponent.subtitleMaxLines(), lines)
                    val subtitleLines = measureLines(subtitle, cacheComponent.subtitleMaxLines())
                    // Clamped at 0 so a subtitle that uses the whole remaining budget cannot make
                    // maxLines negative.
                    titleView?.maxLines = max(lines - subtitleLines, 0)
                } else {
                    titleView?.maxLines = lines
                }
            }
    }

    /**
     * Estimates the subtitle's line count by dividing its single-line text width by the subtitle
     * view's current width, rounding up and capping at subtitleMaxLines. For example, 450px of
     * text in a 200px view gives ceil(2.25) = 3, capped to 2 when the max is 2. Returns 0 when
     * there is no subtitle view.
     */
    private fun measureLines(subtitle: CharSequence, subtitleMaxLines: Int): Int {
        val view = subtitleView ?: return 0
        val bounds = Rect()

        // The CharSequence overload of getTextBounds exists only from API 29, so older versions
        // measure the String form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.paint.getTextBounds(subtitle, 0, subtitle.length, bounds)
        } else {
            view.paint.getTextBounds(subtitle.toString(), 0, subtitle.length, bounds)
        }

        val subtitleLines = ceil(bounds.width() / view.width.toDouble()).toInt()
        return min(subtitleMaxLines, subtitleLines)
    }

    /**
     * Sets the card view's aspect ratio for the template, using the CarouselTemplateRatios value
     * or, when the redesign flag is on and getLabel returns non-null, that label. Returns without
     * change for a null template, a template with no ratio or a missing content layout.
     */
    override fun bindCarousel(
        lanneRaCarouselParameters: CarouselParameters,
        templateType: CarouselTemplateType?,
        inverseColors: Boolean
    ) {
        if (templateType == null) return
        val templateName = CarouselTemplateRatios.dimensionRatio(templateType) ?: return

        var label: String = templateName
        if (lanneRaCarouselParameters.billboardRedesignEnabled().cachedValue) {
            label = getLabel(inverseColors) ?: label
        }

        val layout = contentLayout ?: return
        // Cloning the current constraints and applying them back changes only the card view's
        // dimension ratio.
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.setDimensionRatio(R.id.ub__eater_message_card_view, label)
        constraintSet.applyTo(layout)
        invalidate()
    }

    /**
     * Applies only when the flag is on, the aspect is RESIZE_TO_FIT and the template is neither
     * LARGE nor SMALL (null counts as regular). The trailing image then fits centered, with a left
     * margin of 0 and top, right and bottom margins of 2x spacing.
     */
    private fun applyTrailingScale(templateType: CarouselTemplateType?, scale: ScaleAspect?) {
        if (scale == null) return
        val cardSingleMerchantEnabled = carouselParameters.cardSingleMerchantFix().cachedValue
        if (cardSingleMerchantEnabled &&
            scale == ScaleAspect.SCALE_ASPECT_RESIZE_TO_FIT &&
            isSmallOrRegular(templateType)
        ) {
            trailingImageView?.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                val padding = this@CarouselCardView.context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, padding, padding, padding)
                }
            }
        }
    }

    /**
     * True for REGULAR, for null and for any other value besides LARGE and SMALL.
     */
    private fun isSmallOrRegular(templateType: CarouselTemplateType?): Boolean {
        return templateType != CarouselTemplateType.LARGE && templateType != CarouselTemplateType.SMALL
    }

    /**
     * Adjust guidelines and text view margin ends based on trailing image presence
     */
    private fun updateGuidelines(card: Card, templateType: CarouselTemplateType?) {
        // Cards with nothing trailing (no trailing image and no card elements), and all LARGE
        // cards, move the guideline outward and drop the text end margins to 0. Other cards use
        // guidelinePercent and a spacing end margin. Each path unsets the other position field, so
        // only one of guidePercent or guideEnd is set.
        if (!carouselParameters.dynamicRightGuideline().cachedValue) return
        val guideline = rightGuideline ?: return
        val guidelineParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        if ((card.trailingImage() == null && card.cardElements() == null) || templateType == CarouselTemplateType.LARGE) {
            // Set guideline width to max dimension
            if (carouselParameters.rightGuidelineMaxLimitEnabled()
                    .cachedValue && templateType != CarouselTemplateType.LARGE
            ) {
                // The dimen holds a float, so it is read as a TypedValue with references resolved
                // and taken with getFloat rather than as a pixel size.
                val typedValue = TypedValue()
                context.resources.getValue(
                    R.dimen.ub__display_messaging_right_guideline_max,
                    typedValue,
                    true
                )
                guidelineParams.guideEnd = ConstraintLayout.LayoutParams.UNSET
                guidelineParams.guidePercent = typedValue.getFloat()
            } else {
                guidelineParams.guidePercent = ConstraintLayout.LayoutParams.UNSET.toFloat()
                guidelineParams.guideEnd =
                    context.resources.getDimension(R.dimen.ub__display_messaging_right_guideline_full_width)
                        .toInt()
            }
            titleView?.apply {
                val titleLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                titleLayoutParams.setMarginEnd(0)
                // The params are reassigned after editing so the view picks up the new end margin.
                layoutParams = titleLayoutParams
            }
            subtitleView?.apply {
                val subtitleLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                subtitleLayoutParams.setMarginEnd(0)
                layoutParams = subtitleLayoutParams
            }
        } else {
            // Use the configured guideline percent and adjust end margins accordingly
            guidelinePercent?.let { percent ->
                guidelineParams.guideEnd = ConstraintLayout.LayoutParams.UNSET
                guidelineParams.guidePercent = percent
                val margin =
                    if (carouselParameters.listCardItemRegularSpacingTypographyFixes()
                            .cachedValue
                    ) {
                        R.dimen.ui__spacing_unit_1x
                    } else {
                        R.dimen.ub__display_messaging_text_views_margin_end
                    }
                titleView?.apply {
                    val titleLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                    titleLayoutParams.setMarginEnd(this@CarouselCardView.context.resources.getDimension(margin).toInt())
                    layoutParams = titleLayoutParams
                }
                subtitleView?.apply {
                    val subtitleLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                    subtitleLayoutParams.setMarginEnd(this@CarouselCardView.context.resources.getDimension(margin).toInt())
                    layoutParams = subtitleLayoutParams
                }
            }
        }
        // Reassigning the edited params requests a new layout with the moved guideline.
        guideline.layoutParams = guidelineParams
    }

    /**
     * An explicit flag on the card wins; otherwise the resolved background color's luminance
     * decides, and the result chooses inverse or primary text colors.
     */
    fun isBackgroundDark(card: Card): Boolean {
        card.isBackgroundDark()?.let {
            return it
        }

        return ColorLuminance.isDark(TextStyler.resolveBackgroundColor(context, card.backgroundColor()))
    }

    /**
     * Resets the slot first: the animation is hidden, the image is shown and cleared, and any
     * pending Lottie task for the slot is forgotten, so a late animation from a previous bind is
     * ignored. Non-.json URLs go to the image loader.
     */
    fun bindBackground(
        lanneRaImageLoader: DisplayMessagingImageLoader,
        url: String?,
        imageView: UImageView?,
        animationView: LottieAnimationView?,
        backgroundColor: BackgroundColor?
    ) {
        animationView?.visibility = View.GONE
        imageView?.visibility = View.VISIBLE
        imageView?.setImageDrawable(null)
        // Tasks are keyed by the animation view, or by the image view when there is no animation
        // view; with both null nothing is tracked and a loaded animation is not shown.
        val lottieKey: View? = animationView ?: imageView
        lottieKey?.let { lottieTasks.remove(it) }

        // Only the background slot passes a color; it fills the image view behind any loaded
        // image.
        backgroundColor?.let { imageView?.setBackgroundColor(TextStyler.resolveBackgroundColor(context, backgroundColor)) }

        url?.let { url ->
            if (url.isBlank()) return@let
            // The suffix check is case-insensitive under a fixed locale, so "promo.JSON" is also
            // treated as a Lottie animation.
            if (url.lowercase(Locale.US).endsWith(".json")) {
                val task = lottieUrlLoader.load(url)
                lottieKey?.let { lottieTasks[it] = task }
                task.addListener { result ->
                    if (lottieKey != null && lottieTasks[lottieKey] === task) {
                        lottieTasks.remove(lottieKey)
                        showLottie(animationView, imageView, result)
                    }
                }
                // Failures are logged even when the task is no longer the current one for its
                // slot.
                task.addFailureListener { throwable -> logLottieError(url, throwable) }
            } else {
                // With resizing on, the URL is rewritten for the screen width before loading;
                // .json animations are not resized.
                if (carouselParameters.billboardImageResizeEnabled().cachedValue) {
                    val resizedUrl = buildResizedUrl(Uri.parse(url))
                    imageView?.let { lanneRaImageLoader.loadImage(resizedUrl, it) }
                } else {
                    imageView?.let { lanneRaImageLoader.loadImage(url, it) }
                }
            }
        }
    }

    /**
     * Shows the animation in place of the image and starts playback.
     */
    private fun showLottie(animationView: LottieAnimationView?, imageView: UImageView?, result: LottieComposition) {
        animationView?.visibility = View.VISIBLE
        imageView?.visibility = View.GONE
        animationView?.setComposition(result)
        animationView?.playAnimation()
    }

    private fun logLottieError(url: String?, throwable: Throwable) {
        Logger.forError(LanneRaError.DONUT_CONTAINER_UNABLE_TO_LOAD_ANIMATION)
            .logException(throwable, "Unable to load Lottie animation: %s", url)
    }

    /**
     * Asks the URL resolver for the screen's pixel width with a zero height.
     */
    private fun buildResizedUrl(url: Uri): String {
        val screenWidth = context.resources.displayMetrics.widthPixels
        return imageResizerUrlFactory.resolveUrl(url, Size(screenWidth, 0))
    }

    /**
     * The card's text color wins; without it, the theme's inverse text color is used on dark
     * backgrounds and the primary text color otherwise.
     */
    fun applyTextColor(label: UTextView?, textColor: TextColor?, inverseColors: Boolean) {
        label?.apply {
            if (textColor != null) {
                setTextColor(TextStyler.resolveTextColor(context, textColor))
            } else {
                setTextColor(
                    ThemeColors.resolveAttr(
                        label.context,
                        if (inverseColors) {
                            R.attr.textInverse
                        } else {
                            R.attr.textPrimary
                        }
                    ).toColor()
                )
            }
        }
    }

    /**
     * Adds a direction arrow to the CTA label unless the redesign flag is on for SMALL or REGULAR
     * templates, or appVariantListener reports enabled. When ctaTag exists with layout direction 0
     * the arrow follows the text ("Order" becomes "Order →"); otherwise, including a null ctaTag,
     * a left arrow leads. The direction is read from ctaTag even for ctaView labels.
     */
    private fun prependArrow(text: CharSequence, templateType: CarouselTemplateType?): CharSequence {
        return if (!carouselParameters.billboardRedesignEnabled().cachedValue ||
            (templateType != CarouselTemplateType.SMALL && templateType != CarouselTemplateType.REGULAR)
        ) {
            if (appVariantListener.isEnabled()) {
                text
            } else if (ctaTag != null && ViewDirection.layoutDirection(ctaTag!!) == 0) {
                TextUtils.concat(text, " ", "\u2192")
            } else {
                TextUtils.concat("\u2190", " ", text)
            }
        } else {
            text
        }
    }

    /**
     * Color precedence: the CTA's own text and background colors, used only when both are set;
     * then, with the light-theme killswitch on, theme colors chosen by inverseColors (light
     * background with primary text on dark cards, dark background with inverse text otherwise);
     * then gray200 for LARGE advertisement cards; and otherwise the always-light background. The
     * same ColorSet is passed for all three setColors arguments.
     */
    private fun applyTagColors(
        carouselParameters: CarouselParameters,
        cta: CallToAction?,
        tag: BaseTag,
        inverseColors: Boolean,
        carouselItem: CarouselItem,
        templateType: CarouselTemplateType?
    ) {
        val textColor: TextColor? = cta?.textColor()
        val backgroundColor: BackgroundColor? = cta?.backgroundColor()
        val tagContext = tag.context
        if (textColor != null && backgroundColor != null) {
            val finalTextColor = TextStyler.resolveTextColor(context, textColor, R.attr.textPrimary)
            val finalBackgroundColor =
                TextStyler.resolveBackgroundColor(context, backgroundColor, R.attr.backgroundAlwaysLight)
            val finalColorSet = ColorSet(
                Color(finalBackgroundColor),
                Color(finalBackgroundColor),
                Color(finalTextColor)
            )
            tag.setColors(finalColorSet, finalColorSet, finalColorSet)
        } else if (carouselParameters.cardCtaLightThemeKillswitch().cachedValue) {
            val textColorInt: Int =
                ThemeColors.resolveAttr(tagContext, if (inverseColors) R.attr.textPrimary else R.attr.textInverse).toColor()
            val backgroundColorInt: Int =
                ThemeColors.resolveAttr(tagContext, if (inverseColors) R.attr.backgroundAlwaysLight else R.attr.backgroundAlwaysDark).toColor()

            val finalColorSet = ColorSet(
                Color(backgroundColorInt),
                Color(backgroundColorInt),
                Color(textColorInt)
            )
            tag.setColors(finalColorSet, finalColorSet, finalColorSet)
        } else {
            if (templateType == CarouselTemplateType.LARGE && carouselItem.isAdvertisementCard()) {
                val textColorInt: Int = ThemeColors.resolveAttr(tagContext, R.attr.gray200).toColor()
                val backgroundColorInt: Int = ThemeColors.resolveAttr(tagContext, R.attr.gray200).toColor()
                val finalColorSet = ColorSet(
                    Color(textColorInt),
                    Color(backgroundColorInt),
                    Color(
                        ThemeColors.resolveAttr(
                            tagContext,
                            R.attr.textPrimary
                        ).toColor()
                    )
                )
                tag.setColors(finalColorSet, finalColorSet, finalColorSet)
            } else {
                val textColorInt: Int =
                    ThemeColors.resolveAttr(tagContext, R.attr.backgroundAlwaysLight).toColor()
                val backgroundColorInt: Int = ThemeColors.resolveAttr(
                    tagContext,
                    R.attr.backgroundAlwaysLight
                ).toColor()
                val finalColorSet = ColorSet(
                    Color(textColorInt),
                    Color(backgroundColorInt),
                    Color(
                        ThemeColors.resolveAttr(
                            tagContext,
                            R.attr.textPrimary
                        ).toColor()
                    )
                )
                tag.setColors(finalColorSet, finalColorSet, finalColorSet)
            }
        }
    }

    /**
     * Same precedence as applyTagColors, but colors go to the label text and to a filled, stroked
     * rounded background; the last branch always uses primary text.
     */
    private fun applyCtaColors(
        carouselParameters: CarouselParameters,
        cta: CallToAction?,
        ctaView: LanneRaCta,
        inverseColors: Boolean,
        carouselItem: CarouselItem,
        templateType: CarouselTemplateType?
    ) {
        val textColor: TextColor? = cta?.textColor()
        val backgroundColor: BackgroundColor? = cta?.backgroundColor()
        val ctaContext = ctaView.context

        if (textColor != null && backgroundColor != null) {
            ctaView.label.setTextColor(
                TextStyler.resolveTextColor(context, textColor, R.attr.textPrimary)
            )

            applyCtaStroke(ctaView, TextStyler.resolveBackgroundColor(context, backgroundColor, R.attr.backgroundAlwaysLight))
        } else if (carouselParameters.cardCtaLightThemeKillswitch().cachedValue) {
            ctaView.label.setTextColor(
                ThemeColors.resolveAttr(ctaContext, if (inverseColors) R.attr.textPrimary else R.attr.textInverse).toColor()
            )

            applyCtaStroke(
                ctaView,
                ThemeColors.resolveAttr(ctaContext, if (inverseColors) R.attr.backgroundAlwaysLight else R.attr.backgroundAlwaysDark).toColor()
            )
        } else {
            ctaView.label.setTextColor(
                ThemeColors.resolveAttr(ctaContext, R.attr.textPrimary).toColor()
            )
            if (templateType == CarouselTemplateType.LARGE && carouselItem.isAdvertisementCard()) {
                applyCtaStroke(ctaView, ThemeColors.resolveAttr(ctaContext, R.attr.gray200).toColor())
            } else {
                applyCtaStroke(ctaView, ThemeColors.resolveAttr(ctaContext, R.attr.backgroundAlwaysLight).toColor())
            }
        }
    }

    /**
     * Stroke and fill share one color for every state in colorStates, so the background looks the
     * same whether the view is disabled, activated or in any other state.
     */
    private fun applyCtaStroke(ctaView: LanneRaCta, color: Int) {
        val colors = intArrayOf(color, color, color)
        val borderStrokeWidth =
            resources.getDimensionPixelSize(R.dimen.ub__base_tag_border_stroke)

        val drawable = createCornerDrawable()

        drawable.setStroke(borderStrokeWidth, ColorStateList(colorStates, colors))
        drawable.setColor(ColorStateList(colorStates, colors))
        ctaView.background = drawable
    }

    /**
     * The eight radii are the four corners, each given as an x and a y radius, all equal here.
     */
    private fun createCornerDrawable(): GradientDrawable {
        val drawable = GradientDrawable()

        val cornerRadius =
            resources.getDimensionPixelSize(R.dimen.ub__base_tag_corner_radii).toFloat()

        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
        return drawable
    }

    /**
     * Shows the card's element images in the looping recycler in place of the trailing image,
     * forwards taps on the taps frame to this view's own click and starts auto-scroll when
     * allowed. Any earlier auto-scroll under recyclerId is stopped first, so a rebind without
     * elements or animation leaves the strip still.
     */
    private fun bindCardElements(card: Card?, provider: ScopeProvider, templateType: CarouselTemplateType?) {
        if (!recyclerEnabled) return

        val recycler = getRecycler() ?: return
        CarouselAutoScroller.stopAutoScroll(recycler, recyclerId)

        val images: List<Image> = card?.cardElements()?.images()?.toList() ?: emptyList()

        val carousel: ImmutableList<CarouselImageBinder> = images.map { image ->
            CarouselImageBinder(imageLoader, image, card?.cardElementsSpacing() ?: 0)
        }.toImmutableList()

        // With no images, the group is hidden and no tap forwarding or scrolling is set up.
        if (carousel.isEmpty()) {
            getGroup()?.visibility = View.GONE
            return
        }
        getGroup()?.visibility = View.VISIBLE

        trailingImageView?.visibility = View.GONE
        trailingAnimation?.visibility = View.GONE

        (recycler.adapter as? InfiniteLoopingAdapter)?.submitItems(carousel)

        // performClick triggers this view's click handling for taps on the elements frame; the
        // subscription is added to disposables and ends on the next bind.
        getTapsHolder()?.clicks()
            ?.compose(ClickThrottler.create())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(provider))
            ?.subscribe {
                performClick()
            }?.let {
                disposables.add(it)
            }

        val style = card?.cardElementsAnimationStyle()

        if (shouldAnimate(style)) {
            val speed = card?.cardElementsAnimationStyle()?.ptsPerSecond()?.toFloat() ?: 0f
            // The speed goes to one of two slots by template: 30 points per second on a LARGE card
            // starts scrolling with (30, 0), and on any other template with (0, 30).
            val largeSpeed = if (CarouselTemplateType.LARGE == templateType) speed else 0f
            val regularSpeed = if (CarouselTemplateType.LARGE != templateType) speed else 0f
            CarouselAutoScroller.startAutoScroll(
                recycler,
                largeSpeed,
                regularSpeed,
                context = context,
                scopeProvider = provider,
                tag = recyclerId
            )
        }
    }

    /**
     * Requires both the animation flag snapshot taken at construction and CarouselAutoScroller's
     * own check on the style and context.
     */
    private fun shouldAnimate(style: ListAnimationStyle?): Boolean {
        return largeTemplateEnabled && CarouselAutoScroller.canAutoScroll(style, context)
    }

    companion object {
        /**
         * ColorStateList checks these in order (not enabled, activated, then any state);
         * applyCtaStroke gives all three the same color.
         */
        private val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_activated),
            StateSet.WILD_CARD
        )
    }
}
