/*
 * Binds an advertisement carousel item into a card view whose child views are stored in fields
 * inherited from CarouselCardView. The init block inflates one of two layouts, depending on a
 * parameter, and looks up every child view; bindItem then relies on those fields. bindItem runs
 * the superclass bind first and then overrides the overlays, tap handling, footer, secondary CTA,
 * title and subtitle text and, when a parameter allows, the quaternary CTA badge. The title's
 * layout-defined max lines are captured once at inflation so each bind can restore them after
 * shortening or raising the limit.
 */
package display.messaging.carousel

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.adssdk.instrumentation.AdUiEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.LanneRaError
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselItemUtils
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Card
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import app.parameters2.ParameterProvider
import app.imageresize.UrlResolver
import imageloader.DisplayMessagingImageLoader
import logging.Logger
import com.zalrilix.presidio.freight.R

class AspectRatioCardAdView(
    context: Context,
    optionalMessage: Optional<ListMeta>,
    themeConfig: ParameterProvider,
    private val instrumentation: Optional<AdEventStream>,
    lanneRaImageLoader: DisplayMessagingImageLoader,
    flagProvider: FlagProvider,
    private val carouselParameters: CarouselParameters,
    analyticsStream: UrlResolver,
) : CarouselCardView(
    context,
    optionalMessage,
    themeConfig,
    instrumentation,
    lanneRaImageLoader,
    flagProvider,
    carouselParameters,
    analyticsStream,
) {
    /**
     * Resolved on first use in bindItem, after init has inflated the layout; the !! throws if the
     * inflated layout lacks this id.
     */
    private val backgroundImageOverlayLazy = lazy {
        findViewById<UPlainView>(R.id.ub__eater_message_background_image_overlay)!!
    }

    private val trailingImageOverlayLazy = lazy {
        findViewById<UPlainView>(R.id.ub__eater_message_trailing_image_overlay)!!
    }

    private val backgroundImageOverlayView: UPlainView
        get() = backgroundImageOverlayLazy.value

    private val trailingImageOverlayView: UPlainView
        get() = trailingImageOverlayLazy.value

    private var footerView: BaseTextView? = null

    private var quaternaryCtaView: BaseBadge? = null

    private var secondaryCtaView: BaseTextView? = null

    /**
     * maxLines as defined by the inflated layout, kept so bindItem can restore it after it forces
     * a three-line title.
     */
    private var layoutTitleMaxLines: Int? = null

    init {
        // Both layouts have to provide the ids looked up below; findViewById returns null for an
        // absent id, so the nullable fields here would stay null and their binding steps would be
        // skipped.
        if (carouselParameters.adHeightFixEnabled().cachedValue) {
            inflate(context, R.layout.ub__display_messaging_carousel_aspect_ratio_card_ad_view_v2, this)
        } else {
            inflate(context, R.layout.ub__display_messaging_carousel_aspect_ratio_card_ad_view, this)
        }
        rightGuideline = findViewById(R.id.guideline_right)
        adContentView = findViewById(R.id.ub__eater_message_ad_content_view)
        ctaTag = findViewById(R.id.ub__eater_message_card_cta)
        ctaView = findViewById(R.id.ub__eater_message_custom_card_cta)
        footerView = findViewById(R.id.ub__eater_message_footer)

        tapsFrame = findViewById(R.id.ub__eater_message_card_container)
        titleView = findViewById(R.id.ub__eater_message_title)
        layoutTitleMaxLines = titleView?.maxLines
        trailingImageView = findViewById(R.id.ub__eater_message_trailing_image)
        subtitleView = findViewById(R.id.ub__eater_message_subtitle)
        quaternaryCtaView = findViewById(R.id.ub__eater_message_quaternary_cta)
        secondaryCtaView = findViewById(R.id.ub__eater_message_secondary_cta)
        backgroundImageView = findViewById(R.id.ub__eater_message_background_image)
        trailingAnimation = findViewById(R.id.ub__eater_message_trailing_animation)
        backgroundAnimation = findViewById(R.id.ub__eater_message_background_animation)

        // With resolveRefs set to true, getValue follows resource references; the dimen is then
        // read as a float and stored as the guideline percent.
        val outValue = TypedValue()
        resources.getValue(R.dimen.ub__display_messaging_right_guideline_regular, outValue, true)
        guidelinePercent = outValue.float
    }

    override fun bindItem(
        carouselItem: CarouselItem,
        position: Int,
        scopeProvider: ScopeProvider,
        listener: CarouselItemView.Listener,
        largeTemplateEnabled: Boolean,
        templateType: CarouselTemplateType?,
    ) {
        // The base bind runs first, so the text, visibility and click wiring below override
        // whatever the superclass set for the same views.
        super.bindItem(carouselItem, position, scopeProvider, listener, largeTemplateEnabled, templateType)

        val advertisementCard = carouselItem.advertisementCard()
        // A missing ad card falls back to an empty Card, so the reads below yield nulls and empty
        // strings rather than failing.
        val card = advertisementCard?.baseCard() ?: Card()
        val backgroundImage = card.backgroundImage()

        val backgroundOverlay = backgroundImageOverlayView
        MessageViewBinder.applyOverlay(backgroundImage, backgroundOverlay)

        val trailingImage = card.trailingImage()
        val trailingImageOverlay = trailingImageOverlayView
        MessageViewBinder.applyOverlay(trailingImage, trailingImageOverlay)

        // The card root itself is not clickable; only the CTA subscriptions below report taps.
        isClickable = false

        // The flag picks which view carries the tap subscription (ctaTag when off, ctaView when
        // on); the two branches are otherwise identical.
        if (!carouselParameters.cardTagCtaMigration().cachedValue) {
            ctaTag?.let { tag ->
                tag
                    .clicks()
                    .compose(ClickThrottler.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe {
                        // The tap is always reported to the listener, whether or not the item
                        // carries a store ad.
                        listener.onItemTap(carouselItem, position, this)
                        // When a store ad is present but no AdEventStream was supplied, the
                        // impression id is logged under an error key and no click event is posted;
                        // a null impression id also posts nothing.
                        CarouselItemUtils.storeAd(carouselItem)?.also { storeAd ->
                            if (!instrumentation.isPresent) {
                                Logger.forKey(LanneRaError.DONUT_AD_REPORTER_NULL_WITH_STORE_AD_PRESENT)
                                    .log("click impression uuid: ${storeAd.impressionId()}")
                                return@subscribe
                            }

                            storeAd.impressionId()?.let { impressionId ->
                                instrumentation.orNull()?.postUiEvent(AdUiEvent.OnAdUnitClick(impressionId))
                            }
                        }
                    }
            }
        } else {
            ctaView?.let { tag ->
                tag
                    .clicks()
                    .compose(ClickThrottler.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe {
                        listener.onItemTap(carouselItem, position, this)
                        CarouselItemUtils.storeAd(carouselItem)?.also { storeAd ->
                            if (!instrumentation.isPresent) {
                                Logger.forKey(LanneRaError.DONUT_AD_REPORTER_NULL_WITH_STORE_AD_PRESENT)
                                    .log("click impression uuid: ${storeAd.impressionId()}")
                                return@subscribe
                            }

                            storeAd.impressionId()?.let { impressionId ->
                                instrumentation.orNull()?.postUiEvent(AdUiEvent.OnAdUnitClick(impressionId))
                            }
                        }
                    }
            }
        }


        // Empty rendered footer text clears and hides the view, so text from an earlier bind does
        // not remain visible.
        footerView?.let { footerView ->
            val rawFooter = advertisementCard?.footer()?.get() ?: ""
            val formattedFooter = ruleSet.render(rawFooter)
            if (formattedFooter.isNotEmpty() == true) {
                // The !! throws if the theme does not resolve textTertiary.
                footerView.setTextColor(context.resolveAttr(R.attr.textTertiary)!!.color)
                footerView.text = formattedFooter
                footerView.visibility = View.VISIBLE
            } else {
                footerView.text = ""
                footerView.visibility = View.GONE
            }
        }

        // Secondary CTA
        secondaryCtaView?.let { quaternaryCtaView ->
            val tertiaryCta = advertisementCard?.secondaryCta()
            // The secondary CTA shows as underlined tertiary-colored text, and tapping it asks the
            // listener to dismiss the item.
            val rawTertiaryCtaText =
                tertiaryCta?.text()?.get() ?: ""
            val formattedTertiaryCtaText =
                ruleSet.render(rawTertiaryCtaText)
            if (formattedTertiaryCtaText.isNotEmpty() == true) {
                quaternaryCtaView.text = formattedTertiaryCtaText
                quaternaryCtaView.paint?.isUnderlineText = true
                quaternaryCtaView.visibility = View.VISIBLE
                quaternaryCtaView.setTextColor(
                    this.context.resolveAttr(R.attr.textTertiary)!!
                        .color,
                )
                // Throttled like the main CTA and disposed when the scope from scopeProvider ends.
                quaternaryCtaView.clicks()
                    .compose(ClickThrottler.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe { listener.onItemDismiss(carouselItem, position, scopeProvider) }
            } else {
                quaternaryCtaView.text = ""
                quaternaryCtaView.visibility = View.GONE
            }
        }

        val rawTitle = card.title()?.get() ?: ""
        val formattedTitle = ruleSet.render(rawTitle)
        val rawSubtitle = card.subtitle()?.get() ?: ""
        val formattedSubtitle = ruleSet.render(rawSubtitle)
        // The tertiary CTA's text is not given its own view; it is appended as a tappable link to
        // the subtitle, or to the title when there is no subtitle.
        val rawLinkedSubtitle =
            advertisementCard?.tertiaryCta()
        val rawLinkedSubtitleText =
            rawLinkedSubtitle?.text()?.get() ?: ""
        val formattedLinkedSubtitle =
            ruleSet.render(rawLinkedSubtitleText)

        // With no subtitle the title may use three lines; otherwise the layout value returns, e.g.
        // a layout limit of 2 stays 2 for an item with a subtitle and becomes 3 for an item
        // without one.
        if (formattedSubtitle.isEmpty()) {
            titleView?.maxLines = 3
        } else {
            layoutTitleMaxLines?.let { titleView?.maxLines = it }
        }

        if (formattedLinkedSubtitle.isEmpty()) {
            bindCardText(titleView, formattedTitle, card)
            bindCardText(subtitleView, formattedSubtitle, card)
        } else {
            // Computed once per bind and captured by the span, so the link color does not change
            // on redraw.
            val linkedTextColor = context.resolveAttr(R.attr.textTertiary)!!.color
            val linkedTextSpan =
                object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        // A tap on the linked text is reported to the listener as onItemLongPress.
                        listener.onItemLongPress(carouselItem, position, scopeProvider)
                    }

                    // Applied on every draw, overriding the default link paint with an underline
                    // and the tertiary color.
                    override fun updateDrawState(tp: TextPaint) {
                        super.updateDrawState(tp)
                        tp.isUnderlineText = true
                        tp.color = linkedTextColor
                    }
                }

            if (formattedSubtitle.isNotEmpty()) {
                bindCardText(titleView, formattedTitle, card)
                setLinkedText(subtitleView, formattedSubtitle, formattedLinkedSubtitle, linkedTextSpan)
            } else {
                // The link is drawn at 0.75 of the title's size, e.g. 16sp title text gives a 12sp
                // link; the empty subtitle is then hidden by bindCardText.
                setLinkedText(titleView, formattedTitle, formattedLinkedSubtitle, linkedTextSpan, 0.75F)
                bindCardText(subtitleView, formattedSubtitle, card)
            }
        }

        // bindQuaternaryCta runs only when this parameter is on.
        if (carouselParameters.adCardQuarternaryCtaEnabled().cachedValue) {
            bindQuaternaryCta(scopeProvider, carouselItem, position, listener)
        }
    }

    /**
     * Joins text and linkedText with one space, e.g. "Save 20%" and "Details" give "Save 20%
     * Details", with the size and click spans covering only "Details". The view is made visible
     * even when text is empty, and unlike bindCardText no card text color is applied.
     */
    private fun setLinkedText(
        baseTextView: UTextView?,
        text: CharSequence,
        linkedText: CharSequence,
        clickableSpan: ClickableSpan,
        sizeProportion: Float = 1.0F,
    ) {
        baseTextView?.apply {
            val spannableLinkedText = SpannableString(linkedText)
            // INCLUSIVE_INCLUSIVE lets the size span also cover characters later inserted at
            // either edge of the link.
            spannableLinkedText.setSpan(
                RelativeSizeSpan(sizeProportion),
                0,
                spannableLinkedText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
            // EXCLUSIVE_EXCLUSIVE keeps the click area from growing onto characters inserted at
            // the link's edges.
            spannableLinkedText.setSpan(
                clickableSpan,
                0,
                spannableLinkedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            val combinedTextWithLink =
                SpannableStringBuilder()
                    .append(text)
                    .append(" ")
                    .append(spannableLinkedText)
            this.text = combinedTextWithLink
            // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link
            // would draw but do nothing.
            this.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the colored background that LinkMovementMethod would
            // paint over a pressed link.
            this.highlightColor = Color.TRANSPARENT
            this.visibility = View.VISIBLE
        }
    }

    /**
     * Non-empty text gets the card's text color, chosen with whether the background is dark; empty
     * text clears and hides the view.
     */
    private fun bindCardText(baseTextView: UTextView?, text: CharSequence, card: Card) {
        baseTextView?.apply {
            if (text.isNotEmpty()) {
                applyTextColor(
                    this,
                    card.textColor(),
                    isBackgroundDark(card),
                )
                this.text = text
                this.visibility = View.VISIBLE
            } else {
                this.text = ""
                this.visibility = View.GONE
            }
        }
    }

    private fun bindQuaternaryCta(
        scopeProvider: ScopeProvider,
        item: CarouselItem,
        position: Int,
        listener: CarouselItemView.Listener,
    ) {
        // Passes the ad card's quaternary CTA, possibly null, to bindBadge together with a
        // callback that reports an impression through listener.onItemImpression.
        MessageViewBinder.bindBadge(
            quaternaryCtaView,
            scopeProvider,
            ruleSet,
            item.advertisementCard()?.quaternaryCta(),
        ) {
            listener.onItemImpression(item, position, scopeProvider)
        }
    }
}
