/*
 * Banner view built on a coordinator layout. Each child view is found by id only at first access,
 * which must come after the layout's children exist. It also holds a relay for dismiss events and
 * an experiment flag read from the cached experiment snapshot.
 */
package com.uber.display_messaging.surface.banner

import android.content.Context
import android.util.AttributeSet
import kotlin.Unit
import com.airbnb.lottie.LottieAnimationView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.UImageButton
import com.zalrilix.ui.core.UTextView
import experiments.ExperimentClient
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class LanneRaBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UCoordinatorLayout(context, attrs, defStyleAttr) {

    private val container: UConstraintLayout by lazy {
        findViewById(R.id.container)
    }
    private val titleView: UTextView by lazy {
        findViewById(R.id.title_view)
    }
    private val subtitleView: UTextView by lazy {
        findViewById(R.id.subtitle_view)
    }
    /**
     * A PublishRelay replays nothing, so only subscribers present when an event is accepted
     * receive it.
     */
    private val dismissRelay: PublishRelay<Unit> = PublishRelay.create()

    private val dismissButton: UImageButton by lazy {
        findViewById(R.id.dismiss_button)
    }
    private val leadingIcon: LottieAnimationView by lazy {
        findViewById(R.id.leading_icon)
    }
    private val trailingIcon: LottieAnimationView by lazy {
        findViewById(R.id.trailing_icon)
    }
    /**
     * Read once on first access and then kept, so later changes to the experiment snapshot do not
     * reach this view.
     */
    private val outlinedIconsEnabled: Boolean? by lazy {
        ExperimentClient.Companion.from(context).cachedExperimentClient().getCachedSnapshot("eats_platform_mobile", "outlined_base_icons")
    }
}
