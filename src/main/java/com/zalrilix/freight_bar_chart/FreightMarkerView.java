package com.zalrilix.freight_bar_chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.zalrilix.ui.core.UChip;

import duration.DurationFormatter;
import duration.ResourcesDurationFormatter;

import java.lang.ref.WeakReference;
import java.util.Set;

import org.threeten.bp.Duration;

import com.zalrilix.presidio.freight.R;

import strings.StringResolver;

/**
 * Marker view to be shown on bar chart text.
 */
public class FreightMarkerView extends MarkerView {

  /**
   * Abbreviated units with zero parts omitted, the same options the axis formatter uses.
   */
  private static final DurationFormatter.Options FORMAT_OPTIONS =
      DurationFormatter.Options.builder().setAbbreviated(true).setIncludeZeroUnits(false).build();

  private DurationFormatter formatter;

  UChip chipView;

  /**
   * Weak so the marker does not keep the chart alive; getChart() returns null once it is gone.
   */
  private WeakReference<Chart> chartRef;

  private Set<Integer> noDataIndices;

  /**
   * Creates a new {@link FreightMarkerView} instance.
   *
   * @param context to use
   */
  public FreightMarkerView(Context context) {
    super(context, R.layout.bar_chart_marker);
    initViews();
  }

  /**
   * Attributes and style are ignored; every constructor inflates the same layout.
   */
  public FreightMarkerView(Context context, AttributeSet attrs) {
    this(context);
  }

  public FreightMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context);
  }

  private void initViews() {
    formatter = new ResourcesDurationFormatter(getResources());
    chipView = (UChip) findViewById(R.id.marker);
  }

  /**
   * Indices in noDataIndices show the no-data tag instead of a time; a null entry leaves the chip
   * text unchanged.
   */
  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    if (e != null) {
      int index = e.getXIndex();

      if (noDataIndices != null && noDataIndices.contains(index)) {
        chipView.setText(getContext().getString(R.string.no_data_tag));
      } else {
        // Values are treated as minutes and the cast truncates, so 90.7 is shown as 90.
        int time = (int) e.getVal();

        chipView.setText(formatTime(time));
      }
    }
  }

  @Override
  public int getXOffset() {
    // Centres the marker horizontally over the point.
    return -(getWidth() / 2);
  }

  @Override
  public int getYOffset() {
    // Lifts the marker above the point by its own height plus one spacing unit.
    return -(getHeight() + getResources().getDimensionPixelSize(
        R.dimen.ui__spacing_unit_1x));
  }

  private String formatTime(int time) {
    if (time == 0) {
      return getContext().getString(R.string.zero_minute);
    } else {
      // For example, 135 gives time_tag with 2 and 15, 120 gives hours only, and 45 gives minutes
      // only.
      int hours = time / 60;
      int minutes = time % 60;

      if (hours == 0) {
        return formatter.format(Duration.ofMinutes(minutes), FORMAT_OPTIONS);
      } else if (minutes == 0) {
        return formatter.format(Duration.ofHours(hours), FORMAT_OPTIONS);
      } else {
        return StringResolver.resolve(
            getContext(),
            null,
            R.string.time_tag,
            new Object[] {hours, minutes});
      }
    }
  }

  /**
   * Sets the chart this marker view will be used on.
   *
   * @param chart to be used
   */
  void setChart(Chart chart) {
    this.chartRef = new WeakReference<>(chart);
  }

  private Chart getChart() {
    if (chartRef == null) {
      return null;
    }

    return chartRef.get();
  }

  /**
   * Sets the index of the bars with no data.
   *
   * @param noDataIndices bars with no data
   */
  public void setNoDataIndices(Set<Integer> noDataIndices) {
    this.noDataIndices = noDataIndices;
  }

  @Override
  public void draw(Canvas canvas, float posX, float posY) {
    Chart chart = getChart();

    // With no chart set there are no bounds to clamp to, so the base drawing is used.
    if (chart == null) {
      super.draw(canvas, posX, posY);
      return;
    }

    float width = getWidth(); // width of the marker view
    float height = getHeight(); // height of the marker view

    float offsetX = getXOffset(); // get the offset x - this by default centers the marker horizontally
    float offsetY = getYOffset(); // get the offset y - this by default displays the marker above the point

    // Clamps the marker inside the chart. With posX 10, width 80 and offsetX -40, it would start
    // at -30, so offsetX becomes -10 and the marker starts at 0.
    if (posX + offsetX < 0) {
      // check up if it goes outside the chart's bounds at the left side of the chart
      offsetX = -posX;
    } else if (chart != null && posX + width + offsetX > chart.getWidth()) {
      // check up if it goes outside the chart's bounds at the right side of the chart
      offsetX = chart.getWidth() - posX - width;
    }

    if (posY + offsetY < 0) {
      // check up if it goes outside the chart's bounds at the top side of the chart
      offsetY = -posY;
    } else if (chart != null && posY + height + offsetY > chart.getHeight()) {
      // check up if it goes outside the chart's bounds at the bottom side of the chart
      offsetY = chart.getHeight() - posY - height;
    }

    // Saving and restoring keeps the translation from affecting later drawing on this canvas.
    int restore = canvas.save();

    canvas.translate(posX + offsetX, posY + offsetY);
    draw(canvas);
    canvas.restoreToCount(restore);
  }
}
