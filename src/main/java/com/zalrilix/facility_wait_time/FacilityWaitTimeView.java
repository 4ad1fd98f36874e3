/*
 * Lays out the wait-time card: a field for the wait value and description, a container showing
 * either a bar chart or a no-data message, and two checkable chips for the hourly and daily tabs.
 * Callers push content through showChart, showNoDataMessage and setFieldValue, and set tab state
 * through setSelectedTab. Chip clicks come back out as observables. Bar selections reported by the
 * chart are passed on as identifier and value pairs. The child views are looked up in
 * onFinishInflate, so every other method relies on inflation having finished.
 */
package com.zalrilix.facility_wait_time;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import kotlin.Unit;

import com.github.mikephil.charting.data.BarEntry;

import com.zalrilix.freight_bar_chart.WaitTimeBarChartView;
import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.Observable;

import java.util.List;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.presidio.freight.R;

class FacilityWaitTimeView extends UConstraintLayout
    implements WaitTimeBarChartView.BarSelectionListener {

  private FieldView waitTimeField;
  private UFrameLayout chartContainer;
  private UChip hourlyButton;
  private UChip dailyButton;
  /**
   * A BehaviorRelay replays the most recent selection to each new subscriber, then passes on later
   * ones.
   */
  private Relay<Pair<String, Float>> selectionRelay = BehaviorRelay.create();

  public FacilityWaitTimeView(final Context context) {
    this(context, null);
  }

  public FacilityWaitTimeView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FacilityWaitTimeView(
      final Context context,
      final AttributeSet attrs,
      final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    waitTimeField = findViewById(R.id.wait_time_field_view);
    chartContainer = findViewById(R.id.chart_container);
    hourlyButton = findViewById(R.id.hourly_button);
    dailyButton = findViewById(R.id.daily_button);
  }

  void showChart(
      final List<String> labels,
      final List<BarEntry> dataList,
      final boolean isSquareBars,
      final int selectedIndex) {
    // Clearing first keeps only one chart or message in the container at a time.
    chartContainer.removeAllViews();
    // A fresh chart is made on each call and registered with this view as its listener, so its
    // selections reach selectionRelay.
    WaitTimeBarChartView vertical = new WaitTimeBarChartView(getContext());
    vertical.setData(labels, dataList, isSquareBars);
    vertical.highlightBar(selectedIndex);
    vertical.setSelectionListener(this);
    chartContainer.addView(vertical);
  }

  void setFieldValue(final String value, final String description) {
    waitTimeField.setTitleAndSubTitle(value, description);
  }

  void showNoDataMessage(final String message) {
    chartContainer.removeAllViews();
    NoDataMessageView noDataMessageView = new NoDataMessageView(getContext());
    noDataMessageView.setMessage(message);
    chartContainer.addView(noDataMessageView);
  }

  void showHourlyButton(final String text) {
    hourlyButton.setVisibility(VISIBLE);
    hourlyButton.setText(text);
    hourlyButton.setCheckable(true);
    // A stroke width of zero draws the chip without an outline. The colours come from the chip
    // colour resources.
    hourlyButton.setChipStrokeWidth(0F);
    hourlyButton.setTextColor(
        ContextCompat.getColorStateList(
            getContext(),
            R.color.uchip_text_color
        )
    );
    hourlyButton.setStateColor(
        R.color.uchip_state_color);
  }

  void showDailyButton(final String text) {
    dailyButton.setVisibility(VISIBLE);
    dailyButton.setText(text);
    dailyButton.setCheckable(true);
    dailyButton.setChipStrokeWidth(0F);
    dailyButton.setTextColor(
        ContextCompat.getColorStateList(
            getContext(),
            R.color.uchip_text_color
        )
    );
    dailyButton.setStateColor(
        R.color.uchip_state_color
    );
  }

  /**
   * Emits one item for each click on the hourly chip.
   */
  Observable<Unit> showUnchecked() {
    return hourlyButton.clicks();
  }

  /**
   * Emits one item for each click on the daily chip.
   */
  Observable<Unit> showChecked() {
    return dailyButton.clicks();
  }

  /**
   * Tab 0 checks the hourly chip and tab 1 the daily chip. The checked chip is made unclickable so
   * tapping the active tab sends no click, and the other chip is made clickable again. Tab 2
   * leaves both chips as they are; any other value throws.
   */
  void setSelectedTab(final int selectedTab) {
    switch (selectedTab) {
      case 0:
        hourlyButton.setChecked(true);
        hourlyButton.setClickable(false);
        dailyButton.setChecked(false);
        dailyButton.setClickable(true);
        break;
      case 1:
        dailyButton.setChecked(true);
        dailyButton.setClickable(false);
        hourlyButton.setChecked(false);
        hourlyButton.setClickable(true);
        break;
      case 2:
        break;
      default:
        throw new IllegalStateException("Unexpected value: " + selectedTab);
    }
  }

  /**
   * The chart calls this on a bar tap. The identifier and float value go into the relay unchanged.
   */
  @Override
  public void onBarSelected(String identifier, float value) {
    selectionRelay.accept(new Pair<>(identifier, value));
  }

  /**
   * hide() exposes the relay only as an Observable, so subscribers can read selections but cannot
   * push their own.
   */
  public Observable<Pair<String, Float>> hideKeyboard2() {
    return selectionRelay.hide();
  }
}
