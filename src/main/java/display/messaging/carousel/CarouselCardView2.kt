/*
 * Builds a small carousel card by choosing one of three layouts from two cached flags and handing
 * the inflated child views to the superclass setters. It then positions the right guideline from a
 * float dimension resource. Inflation must come before the lookups, because each findViewById
 * searches only the layout just inflated. When both flags are on, a one-shot layout listener
 * checks whether the CTA view's full content fits and hides it if not. The aspect ratio is chosen
 * per call from the redesign flag and whether the carousel is for a billboard.
 */
package display.messaging.carousel

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Guideline
import imageloader.DisplayMessagingImageLoader as LanneRaImageLoader
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdContentView
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.display_messaging.surface.carousel.ui.LanneRaCta
import com.uber.ui_compose_view.core.tag.BaseTag
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.presidio.freight.R

/** Small carousel card used in Eater billboards and Eater feed.  */
class CarouselCardView2 @JvmOverloads constructor(
    context: Context, listMeta: Optional<ListMeta>,
    cachedParameters: ParameterProvider, adsReporterStream: Optional<AdEventStream>,
    lanneRaImageLoader: LanneRaImageLoader,
    lanneRaAppVariantListener: FlagProvider,
    lanneRaCarouselParameters: CarouselParameters,
    imageResizerUrlFactory: UrlResolver
) : CarouselCardView(
    context, listMeta, cachedParameters, adsReporterStream, lanneRaImageLoader, lanneRaAppVariantListener,
    lanneRaCarouselParameters, imageResizerUrlFactory
), CarouselCard {
    /**
     * Kept as a field because getAspectRatio reads the redesign flag again each time it is called,
     * rather than reusing the value read in init.
     */
    private val carouselParameters4: CarouselParameters = lanneRaCarouselParameters

    init {
        val isBillboardRedesignEnabled: Boolean = carouselParameters4
            .getBillboardRedesignEnabled().cachedValue
        val isVisibilityRefactorEnabled: Boolean = carouselParameters4
            .getDynamicCtaVisibilityEnabled().cachedValue
        // Both flags on selects the v3 layout, redesign alone selects v2, and anything else
        // selects the updated layout; the visibility flag on its own changes nothing.
        if (isBillboardRedesignEnabled && isVisibilityRefactorEnabled) {
            View.inflate(context, R.layout.ub__display_messaging_carousel_card_small_view_v3, this)
            setContentLayout(findViewById<UConstraintLayout>(R.id.ub__eater_message_constraint_layout))
        } else if (isBillboardRedesignEnabled) {
            View.inflate(context, R.layout.ub__display_messaging_carousel_card_small_view_v2, this)
            setContentLayout(findViewById<UConstraintLayout>(R.id.ub__eater_message_constraint_layout))
        } else {
            // Unlike the two redesign branches, this branch does not call setContentLayout.
            View.inflate(context, R.layout.ub__display_messaging_carousel_updated_card_small_view, this)
        }
        // An id missing from the chosen layout makes findViewById return null, and that null is
        // what the setter receives.
        setBackgroundImageView(findViewById<UImageView>(R.id.ub__eater_message_background_image))
        setBackgroundAnimation(findViewById<LottieAnimationView>(R.id.ub__eater_message_background_animation))
        setTrailingImageView(findViewById<UImageView>(R.id.ub__eater_message_trailing_image))
        setTrailingAnimation(findViewById<LottieAnimationView>(R.id.ub__eater_message_trailing_animation))
        setTitleView(findViewById<UTextView>(R.id.ub__eater_message_title))
        setCtaTag(findViewById<BaseTag>(R.id.ub__eater_message_cta))
        setCtaView(findViewById<LanneRaCta>(R.id.ub__eater_message_custom_card_cta))
        setSubtitleView(findViewById<UTextView>(R.id.ub__eater_message_subtitle))
        setRightGuideline(findViewById<Guideline>(R.id.guideline_right))
        setTapsFrame(findViewById<UFrameLayout>(R.id.ub__eater_message_card_container))
        setAdContentView(findViewById<AdContentView>(R.id.ub__eater_message_ad_content_view))

        // Position right guideline
        val outValue = TypedValue()
        // Passing true resolves resource references, so outValue holds the final float that
        // getFloat reads for the guideline percent.
        if (isBillboardRedesignEnabled) {
            resources.getValue(
                R.dimen.ub__display_messaging_right_guideline_small_v2,
                outValue, true
            )
        } else {
            resources.getValue(R.dimen.ub__display_messaging_right_guideline_small, outValue, true)
        }
        setGuidelinePercent(outValue.getFloat())
        // This runs only on the v3 layout path; ctaView is whatever setCtaView received above,
        // possibly null.
        if (isBillboardRedesignEnabled && isVisibilityRefactorEnabled) {
            measureOnLayout(ctaView)
        }
    }

    // Hides the view after the next layout pass if its full content height does not fit.
    private fun measureOnLayout(view: View?) {
        // A null view gets no listener, so nothing is measured or hidden.
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(MeasureOnLayoutListener(view))
        }
    }

    override val cardSize: CardSpec
        get() = CardSpec(1, 3)

    /**
     * With redesign on, a billboard carousel gets "25:7" and any other carousel gets "13:4". With
     * redesign off, the result is always "25:7", whatever the argument is.
     */
    override fun getAspectRatio(isCarouselForBillboard: Boolean): String {
        val isBillboardRedesignEnabled: Boolean = carouselParameters4
            .getBillboardRedesignEnabled().cachedValue
        return if (isBillboardRedesignEnabled) {
            if (isCarouselForBillboard) {
                CAROUSEL_ASPECT_RATIO
            } else {
                CAROUSEL_HOME_FEED_ASPECT_RATIO
            }
        } else {
            CAROUSEL_ASPECT_RATIO
        }
    }

    /**
     * Holds the view it measures and detaches itself after its first callback.
     */
    private class MeasureOnLayoutListener(private val view: View) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Measuring at the current width, with no height limit, yields the height the content
            // needs at that width.
            val widthSpec =
                View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)
            // For example, a view laid out 40px tall that needs 56px becomes GONE, while one
            // needing 40px or less stays VISIBLE.
            view.visibility =
                if (view.height >= view.measuredHeight) View.VISIBLE else View.GONE
            // Removing the listener makes the check run once, so a view hidden here is not shown
            // again by later layouts.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }

    companion object {
        private const val CAROUSEL_ASPECT_RATIO = "25:7"
        private const val CAROUSEL_HOME_FEED_ASPECT_RATIO = "13:4"
    }
}
