/*
 * Shows a determinate segmented progress bar, keeping the base class's drawing and replacing only
 * measurement: onMeasure passes the base measurement to AspectRatioMeasurable's measure as a
 * callback, and getAspectRatio reads the ratio from a per-view helper.
 */
package com.uber.sdui.uiv2

import android.content.Context
import android.util.AttributeSet
import app.ui.AspectRatioMeasurable
import com.uber.model.core.generated.types.common.ui_component.DeterminateSegmentedProgressBarViewModel
import com.uber.sdui.model.AspectRatio
import com.zalrilix.ui.core.progress.BaseDeterminateStepsProgressBar
import measurehelper.AspectRatioMeasureViewHelper

/**
 * A determinate segmented progress bar view that measures itself through [AspectRatioMeasurable].
 */
class DeterminateStepsProgressBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseDeterminateStepsProgressBar(context, attrs, defStyleAttr), AspectRatioMeasurable<DeterminateSegmentedProgressBarViewModel> {

  /**
   * Built once per view from its context and read only through getAspectRatio.
   */
  private val aspectRatioHelper = AspectRatioMeasureViewHelper<DeterminateSegmentedProgressBarViewModel>(context)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The lambda's parameters shadow the outer specs, so super.onMeasure runs with whatever specs
    // measure hands it.
    measure(
      this,
      { widthMeasureSpec: Int, heightMeasureSpec: Int -> super.onMeasure(widthMeasureSpec, heightMeasureSpec) },
      widthMeasureSpec,
      heightMeasureSpec,
    )
  }

  /**
   * Returns null whenever the helper holds no ratio.
   */
  override fun getAspectRatio(): AspectRatio? {
    return aspectRatioHelper.aspectRatio
  }
}
