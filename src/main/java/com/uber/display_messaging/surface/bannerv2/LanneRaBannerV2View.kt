/*
 * A banner view built on a coordinator layout that finds its child views by id: a container, a
 * title, a subtitle, a dismiss button and leading and trailing Lottie icons. Each lookup runs
 * once, on first access, and the result is kept.
 */
package com.uber.display_messaging.surface.bannerv2

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.UImageButton
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R
import featureflags.AnalyticsFeatureProvider

/**
 * View for a banner.
 *
 * Contains two text items, a title and a subtitle.
 */
open class LanneRaBannerV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): UCoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * findViewById runs on first read, not at construction, so these views should be read only
     * once the layout's children are in place; whatever the first lookup finds is kept for later
     * reads.
     */
    private val container: Lazy<UConstraintLayout> = lazy { findViewById(R.id.container) }
    private val title: Lazy<BaseTextView> = lazy { findViewById(R.id.title_view) }
    private val subtitle: Lazy<BaseTextView> = lazy { findViewById(R.id.subtitle_view) }
    private val eventRelay: pa.c_2<Unit> = pa.c_2.a()
    private val dismissButtonView: Lazy<UImageButton> = lazy { findViewById(R.id.dismiss_button) }
    private val leadingIconView: Lazy<LottieAnimationView> = lazy { findViewById(R.id.leading_icon) }
    private val trailingIconView: Lazy<LottieAnimationView> = lazy { findViewById(R.id.trailing_icon) }
    /**
     * The treatment check runs on the first read and is then cached, so a later change to the
     * treatment is not seen by this view instance.
     */
    private val isOutlinedVersion: Lazy<Boolean> = lazy {
        AnalyticsFeatureProvider
            .get(context)
            .client().isTreatmentEnabled("eats_platform_mobile", "outlined_base_icons")
    }
}
