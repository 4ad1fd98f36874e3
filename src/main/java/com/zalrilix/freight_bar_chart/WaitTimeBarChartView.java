package com.zalrilix.freight_bar_chart;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import duration.DurationFormatter;
import duration.ResourcesDurationFormatter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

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
  BarDataSet dataSet = new BarDataSet(Collections.<BarEntry>emptyList(), "");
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
    chart.setBarWidth(barWidth);
    addView(chart, 0);
    configureChart();
    configureAxes();
    bindChartListeners();
  }

  private void bindChartListeners() {
    chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        if (selectionListener != null) {
          // Each entry's index must be a valid position in the labels passed to setData.
          String value = (String) chart.getXAxis().getValues().get(e.getXIndex());

          selectionListener.onBarSelected(value, e.getVal());
        }
      }

      @Override
      public void onNothingSelected() {}
    });
  }

  /**
   * Sets the data to be drawn on the chart.
   *
   * @param labels labels for the chart
   * @param entries values for the chart; negative values are shown as bars with no data
   * @param isShortWait not used by the chart
   */
  public void setData(List<String> labels, List<BarEntry> entries, boolean isShortWait) {
    // Clears the previous data before rebuilding.
    chart.clear();
    Set<Integer> noDataIndices = new HashSet<>();

    // Negative entries are recorded by index so the marker shows the no-data tag. entry.a(0F) is
    // called on the caller's own entry objects.
    for (BarEntry entry : entries) {
      if (entry.getVal() < 0) {
        noDataIndices.add(entry.getXIndex());
        entry.setVal(0F);
      }
    }

    int maxWaitTime;
    dataSet = new BarDataSet(entries, "");
    BarData barData = new BarData(labels, dataSet);
    // Divided by 60 and rounded up, so 150 becomes 3. setAxisRange multiplies this back by 60,
    // which puts the axis top at 180, an hour boundary.
    maxWaitTime = (int) Math.ceil(dataSet.getYMax() / 60F);
    setAxisRange(maxWaitTime);
    configureDataSet();
    // A new marker is attached on each call, holding this call's no-data indices.
    attachMarkerView(noDataIndices);
    chart.setData(barData);
  }

  public void highlightBar(int index) {
    chart.highlightValue(index, 0);
  }

  private void configureChart() {
    // disable grid and legend
    chart.getLegend().setEnabled(false);
    chart.getAxisRight().setEnabled(false);
    chart.setDescription((String) null);

    // disable drags and pinchs
    chart.setDragEnabled(false);
    chart.setScaleEnabled(false);
    chart.setPinchZoom(false);
    chart.setDoubleTapToZoomEnabled(false);
  }

  private void configureAxes() {
    // x axis
    XAxis xAxis = chart.getXAxis();

    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setAvoidFirstLastClipping(false);

    xAxis.setDrawGridLines(false); // disable grid

    xAxis.setTextColor(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.textTertiary).getColorOrDefault(0));
    xAxis.setTextSize(14F);

    // y axis
    YAxis yAxis = chart.getAxisLeft();

    yAxis.setDrawGridLines(false);

    yAxis.setDrawZeroLine(false); // remove zero line

    yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    yAxis.setAxisMinimum(0F);

    yAxis.setDrawLabels(true);
    yAxis.setDrawTopYLabelEntry(true);

    yAxis.setValueFormatter(new WaitTimeAxisFormatter(formatter));

    yAxis.setTextColor(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.textTertiary).getColorOrDefault(0));
  }

  private void setAxisRange(int maxWaitTime) {
    YAxis yAxis = chart.getAxisLeft();

    // Converts back to minutes, the unit of the values: 3 becomes 180F.
    yAxis.setAxisMaximum(maxWaitTime * 60F);
    // With groupCount 1 and maxWaitTime 3, this passes 4.
    yAxis.setLabelCount(maxWaitTime + groupCount, true);
  }

  private void configureDataSet() {
    // enable highlighting
    dataSet.setHighlightEnabled(true);

    dataSet.setHighLightColor(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.borderPrimary).getColorOrDefault(0));
    dataSet.setColor(UiExtensionsKt.resolveAttr(
        getContext(),
        R.attr.primary).getColorOrDefault(0));
    dataSet.setHighLightAlpha(255); // make the bars opaque
  }

  private void attachMarkerView(Set<Integer> noDataIndices) {
    FreightMarkerView marker = new FreightMarkerView(getContext());

    chart.setMarkerView(marker);
    marker.setChart(chart);
    marker.setNoDataIndices(noDataIndices);
  }
}
