/*
 * Redemption screen in a linear layout that holds a header toolbar, a content list, a celebration
 * overlay with a Lottie animation, a button dock with primary and play-video buttons, and a video
 * playback container. Each child is found by ID on first access and then kept, so none can be read
 * before inflation. onFinishInflate is the first point where the children exist, and it sets the
 * toolbar's back icon there. The theme's background color is resolved only when first read.
 */
package com.uber.gifting.redemption

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.dockedbutton.ButtonDock
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.resolveAttribute
import com.jakewharton.rxrelay2.PublishRelay
import ph.AppResources.AttrResources
import ph.AppResources.DrawableResources
import ph.AppResources.IdRes

class GiftingRedemptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ULinearLayout(context, attrs, defStyleAttr) {

  private val toolbar: BaseHeader by lazy {
    findViewById(IdRes.ub__gifting_redemption_toolbar)
  }

  private val contentList: URecyclerView by lazy {
    findViewById(IdRes.ub__gifting_redemption_content_list)
  }

  private val celebrationLayout: UFrameLayout by lazy {
    findViewById(IdRes.ub__gifting_redemption_celebration_layout)
  }

  private val celebrationAnimation: LottieAnimationView by lazy {
    findViewById(IdRes.ub__gifting_redemption_celebration_lottie_animation)
  }

  private val primaryButton: BaseMaterialButton by lazy {
    findViewById(IdRes.ub__gifting_redemption_primary_button)
  }

  private val playVideoButton: BaseMaterialButton by lazy {
    findViewById(IdRes.ub__gifting_redemption_play_video)
  }

  private val buttonDock: ButtonDock by lazy {
    findViewById(IdRes.ub__gifting_redemption_button_dock)
  }

  private val videoPlaybackLayout: UFrameLayout by lazy {
    findViewById(IdRes.ub__gifting_redemption_view_video_playback)
  }

  /**
   * Keeps no value, so a subscriber gets only events emitted after it subscribes.
   */
  private val eventRelay: PublishRelay<Unit> = PublishRelay.create()

  /**
   * The lazy delegate calls the provider once, on first read, and caches the resolved color.
   */
  private val backgroundColor: Lazy<Int> = lazy(BackgroundColorProvider(context))

  private val backgroundColorResId: Int = android.R.color.black

  override fun onFinishInflate() {
    // The base class finishes its own inflation handling before the toolbar is touched.
    super.onFinishInflate()

    toolbar.setNavigationIcon(DrawableResources.navigation_icon_back)
  }

  // Resolves the theme's primary background color on first access.
  private class BackgroundColorProvider(private val context: Context) : () -> Int {
    override fun invoke(): Int {
      return getBackgroundColor()
    }

    private fun getBackgroundColor(): Int {
      return context.resolveAttribute(AttrResources.backgroundPrimary).getColor()
    }
  }
}
