/*
 * Extension functions give Java-style getter and setter calls over Kotlin properties. The first
 * two read flags of CarouselParameters; each of the rest assigns its argument, null included, to
 * one view or layout property of CarouselCardView. They are internal, so only this module can use
 * them.
 */
package display.messaging.carousel

import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.uber.adssdk.instrumentation.AdContentView
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.ui.LanneRaCta
import com.uber.ui_compose_view.core.tag.BaseTag
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView

// The carousel flags and the base card's views in the Java-style call form CarouselCardView2 uses.
internal fun CarouselParameters.getBillboardRedesignEnabled() = billboardRedesignEnabled
/**
 * Like the flag above, a plain read of the parameter with no default applied here.
 */
internal fun CarouselParameters.getDynamicCtaVisibilityEnabled() = dynamicCtaVisibilityEnabled
internal fun CarouselCardView.setContentLayout(view: UConstraintLayout?) { contentLayout = view }
internal fun CarouselCardView.setBackgroundImageView(view: UImageView?) { backgroundImageView = view }
/**
 * The background can hold a Lottie animation view alongside the image view set just above; each
 * has its own setter.
 */
internal fun CarouselCardView.setBackgroundAnimation(view: LottieAnimationView?) { backgroundAnimation = view }
internal fun CarouselCardView.setTrailingImageView(view: UImageView?) { trailingImageView = view }
internal fun CarouselCardView.setTrailingAnimation(view: LottieAnimationView?) { trailingAnimation = view }
internal fun CarouselCardView.setTitleView(view: UTextView?) { titleView = view }
internal fun CarouselCardView.setSubtitleView(view: UTextView?) { subtitleView = view }
/**
 * ctaTag and ctaView are separate properties, a BaseTag and a LanneRaCta, set independently.
 */
internal fun CarouselCardView.setCtaTag(view: BaseTag?) { ctaTag = view }
internal fun CarouselCardView.setCtaView(view: LanneRaCta?) { ctaView = view }
internal fun CarouselCardView.setRightGuideline(view: Guideline?) { rightGuideline = view }
internal fun CarouselCardView.setTapsFrame(view: UFrameLayout?) { tapsFrame = view }
internal fun CarouselCardView.setAdContentView(view: AdContentView?) { adContentView = view }
/**
 * Takes a nullable Float, so null can be stored as the percent.
 */
internal fun CarouselCardView.setGuidelinePercent(percent: Float?) { guidelinePercent = percent }
