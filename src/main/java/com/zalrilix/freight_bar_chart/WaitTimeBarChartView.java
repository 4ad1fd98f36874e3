package com.zalrilix.freight_bar_chart;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import duration.DurationFormatter;
import duration.ResourcesDurationFormatter;

import ih.g_2;

import ii.b_2;
import ii.h_2;

import ik.c_2;

import im.d_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.zalrilix.presidio.freight.R;

/**
 * Bar chart view to show possible wait times.
 */
public class WaitTimeBarChartView extends UFrameLayout {

  /**
   * Interface to be notified when a bar is selected.
   */
  public interface BarSelectionListener {

    /**
     * Fired when a bar is selected.
     *
     * @param label label of the selected bar
     * @param value value of the selected bar
     */
    void onBarSelected(String label, float value);
  }

  FreightBarChart chart;
  /**
   * Starts as an empty data set so it is never null before the first setData call.
   */
  b_2 dataSet = new b_2(Collections.<ii.c_2>emptyList(), "");
  private BarSelectionListener selectionListener;
  private DurationFormatter formatter;
  /**
   * Added to the hour count when setting the y axis range.
   */
  private int groupCount = 1;

  /**
   * Creates a new {@link WaitTimeBarChartView} instance.
   *
   * @param context to be used
   * @param attrs view attributes
   * @param defStyle style to be used
   */
  public WaitTimeBarChartView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initChart();
  }

  public WaitTimeBarChartView(Context context) {
    this(context, null);
  }

  public WaitTimeBarChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Sets the listener to be notified when a bar is selected.
   *
   * @param listener listener to be notified
   */
  public void setSelectionListener(BarSelectionListener listener) {
    this.selectionListener = listener;
  }

  private void initChart() {
    chart = new FreightBarChart(getContext());
    formatter = new ResourcesDurationFormatter(getResources());
    chart.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.bar_chart_height));
    int barWidth = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_2x);
    chart.a(barWidth);
    addView(chart, 0);
    configureChart();
    configureAxes();
    bindChartListeners();
  }

  private void bindChartListeners() {
    chart.a(new d_2() {
      @Override
      public void a(h_2 e, int dataSetIndex, c_2 h) {
        if (selectionListener != null) {
          // Each entry's index must be a valid position in the labels passed to setData.
          String value = (String) chart.w().u().get(e.e());

          selectionListener.onBarSelected(value, e.b());
        }
      }

      @Override
      public void a() {}
    });
  }

  /**
   * Sets the data to be drawn on the chart.
   *
   * @param labels labels for the chart
   * @param entries values for the chart; negative values are shown as bars with no data
   * @param isShortWait not used by the chart
   */
  public void setData(List<String> labels, List<ii.c_2> entries, boolean isShortWait) {
    // Clears the previous data before rebuilding.
    chart.B();
    Set<Integer> noDataIndices = new HashSet<>();

    // Negative entries are recorded by index so the marker shows the no-data tag. entry.a(0F) is
    // called on the caller's own entry objects.
    for (ii.c_2 entry : entries) {
      if (entry.b() < 0) {
        noDataIndices.add(entry.e());
        entry.a(0F);
      }
    }

    int maxWaitTime;
    dataSet = new b_2(entries, "");
    ii.a_2 barData = new ii.a_2(labels, dataSet);
    // Divided by 60 and rounded up, so 150 becomes 3. setAxisRange multiplies this back by 60,
    // which puts the axis top at 180, an hour boundary.
    maxWaitTime = (int) Math.ceil(dataSet.l() / 60F);
    setAxisRange(maxWaitTime);
    configureDataSet();
    // A new marker is attached on each call, holding this call's no-data indices.
    attachMarkerView(noDataIndices);
    chart.a(barData);
  }

  public void highlightBar(int index) {
    chart.a(index, 0);
  }

  private void configureChart() {
    // disable grid and legend
    chart.v().c(false);
    chart.N().c(false);
    chart.a((String) null);

    // disable drags and pinchs
    chart.b(false);
    chart.c(false);
    chart.d(false);
    chart.a(false);
  }

  private void configureAxes() {
    // x axis
    ih.f_2 xAxis = chart.w();

    xAxis.a(ih.f_2.a_2.BOTTOM);
    xAxis.a(false);

    xAxis.b(false); // disable grid

    xAxis.a(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.textTertiary).getColor());
    xAxis.a(14F);

    // y axis
    g_2 yAxis = chart.u();

    yAxis.b(false);

    yAxis.a(false); // remove zero line

    yAxis.a(g_2.b_2.OUTSIDE_CHART);
    yAxis.b(0F);

    yAxis.d(true);
    yAxis.e(true);

    yAxis.a(new WaitTimeAxisFormatter(formatter));

    yAxis.a(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.textTertiary).getColor());
  }

  private void setAxisRange(int maxWaitTime) {
    g_2 yAxis = chart.u();

    // Converts back to minutes, the unit of the values: 3 becomes 180F.
    yAxis.c(maxWaitTime * 60F);
    // With groupCount 1 and maxWaitTime 3, this passes 4.
    yAxis.a(maxWaitTime + groupCount, true);
  }

  private void configureDataSet() {
    // disable highlight color
    dataSet.a(false);

    dataSet.f(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.borderPrimary).getColor());
    dataSet.b(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.primary).getColor());
    dataSet.a(255); // make the bars opaque
  }

  private void attachMarkerView(Set<Integer> noDataIndices) {
    FreightMarkerView marker = new FreightMarkerView(getContext());

    chart.a(marker);
    marker.setChart(chart);
    marker.setNoDataIndices(noDataIndices);
  }
}
