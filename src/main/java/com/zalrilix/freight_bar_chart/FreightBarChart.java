package com.zalrilix.freight_bar_chart;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Bar chart that installs its own tap listener in place of the one the base setup creates.
 */
public class FreightBarChart extends BarChart {

  /**
   * Creates a new {@link FreightBarChart} instance.
   *
   * @param context to use
   */
  public FreightBarChart(Context context) {
    this(context, null);
  }

  /**
   * Creates a new {@link FreightBarChart} instance.
   *
   * @param context to use
   * @param attrs attributes for this instance
   */
  public FreightBarChart(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Creates a new {@link FreightBarChart} instance.
   *
   * @param context to use
   * @param attrs attributes for this instance
   * @param defStyleAttr style to use
   */
  public FreightBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void init() {
    super.init();
    // Assigned after super.init() so this listener replaces whatever the base setup left in F.
    mChartTouchListener = new ChartTapListener(this, mViewPortHandler.getMatrixTouch());
  }

  // Listener to capture the chart taps. This event is emitted regardless of whether the user
  // taps on a bar or on empty space.
  static class ChartTapListener extends BarLineChartTouchListener {

    public ChartTapListener(BarLineChartBase chart, Matrix touchMatrix) {
      super(chart, touchMatrix);
    }

    // Highlights the tapped value on single taps
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      handleTap(e);
      // Returning false leaves the tap unconsumed, so the gesture is not marked as handled here.
      return false;
    }

    // Highlights the value under the touch point
    private void handleTap(MotionEvent e) {

      // Can be null when no value maps to the touch point; the null case is skipped below.
      Highlight h = ((BarLineChartBase) this.mChart).getHighlightByTouchPoint(e.getX(), e.getY());

      // Skip the highlight when it matches the stored one
      if (h != null && !h.equalTo(this.mLastHighlighted)) {
        ((BarLineChartBase) this.mChart).highlightValue(h);
      }
    }
  }
}
