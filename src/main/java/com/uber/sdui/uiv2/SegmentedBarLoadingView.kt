/*
 * Shows a segmented loading bar whose drawing comes from BaseStepsProgressBar. Its measurement
 * goes through AspectRatioMeasurable's measure, with the superclass onMeasure passed in as a
 * callback and the ratio read from a helper typed to SegmentedBarLoadingViewModel.
 */
package com.uber.sdui.uiv2

import android.content.Context
import android.util.AttributeSet
import app.ui.AspectRatioMeasurable
import com.uber.model.core.generated.types.common.ui_component.SegmentedBarLoadingViewModel
import com.uber.sdui.model.AspectRatio
import com.zalrilix.ui.core.progress.BaseStepsProgressBar
import measurehelper.AspectRatioMeasureViewHelper

/**
 * A segmented progress bar view for loading screens that measures itself through
 * [AspectRatioMeasurable].
 */
class SegmentedBarLoadingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseStepsProgressBar(context, attrs, defStyleAttr), AspectRatioMeasurable<SegmentedBarLoadingViewModel> {

  /**
   * Holds the aspect ratio that getAspectRatio exposes, and lives as long as this view.
   */
  private val aspectRatioHelper = AspectRatioMeasureViewHelper<SegmentedBarLoadingViewModel>(context)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The callback ignores the outer specs and forwards only the ones measure passes to it.
    measure(
      this,
      { widthMeasureSpec: Int, heightMeasureSpec: Int -> super.onMeasure(widthMeasureSpec, heightMeasureSpec) },
      widthMeasureSpec,
      heightMeasureSpec,
    )
  }

  /**
   * May be null when the helper has no ratio set.
   */
  override fun getAspectRatio(): AspectRatio? {
    return aspectRatioHelper.aspectRatio
  }
}
