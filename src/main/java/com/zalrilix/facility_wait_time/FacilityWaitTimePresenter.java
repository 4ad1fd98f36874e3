/*
 * Renders a facility wait-time card inside a grid adapter. bindView reads the sub-card's data
 * elements in order to pick hourly, daily or daily-no-data mode, stores the matching data and
 * wires the tab buttons, then draws the chart and picks a default bar. mDisplayMode is shared by
 * bindView, the tab handlers and onFloatSelected. Results leave through three publish relays,
 * exposed as hidden observables: the default selection, tab switches, and float pairs coming from
 * the view.
 */
package com.zalrilix.facility_wait_time;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import kotlin.Unit;
import kotlin.Triple;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityWaitTimeChartType;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.ufc.presentation.DailyNoData;
import com.uber.model.core.generated.freight.ufc.presentation.DailyWaitTime;
import com.uber.model.core.generated.freight.ufc.presentation.DailyWaitTimeData;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeData;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.model.core.generated.freight.ufc.presentation.HourlyWaitTime;
import com.uber.model.core.generated.freight.ufc.presentation.HourlyWaitTimeData;
import com.uber.rib.core.Presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.data.BarEntry;
import dateformat.DateFormatterFactory;
import org.threeten.bp.format.DateTimeFormatter;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;
import com.google.common.collect.ImmutableList;
import org.threeten.bp.ZoneId;
import com.jakewharton.rxrelay2.PublishRelay;

public class FacilityWaitTimePresenter extends Presenter implements GridAdapter.GridItem<FacilityWaitTimeView> {

    /**
     * Marker for no selectable bar. The populate methods return it when their data is null, and
     * DAILY_NO_DATA emits it as the wait value. It equals the -1 the finders return, so
     * updateSelection's > -1 check treats both cases alike.
     */
    private static final int TEXT_POSITION = -1;
    /**
     * Weekday pattern passed as both pattern arguments of DateFormatterFactory.create, for every
     * chart label and emitted day name.
     */
    private static final String SYSTEM_DEFAULT = "EEEEE";

    /**
     * Values double as tab indices. bindView passes mDisplayMode to setSelectedTab, while
     * setHourlyMode and setDailyMode pass the literals 0 and 1, so HOURLY and DAILY must keep
     * those numbers.
     */
    @IntDef({DisplayMode.HOURLY, DisplayMode.DAILY, DisplayMode.DAILY_NO_DATA})
    @interface DisplayMode {
        int HOURLY = 0;
        int DAILY = 1;
        int DAILY_NO_DATA = 2;
    }

    private @DisplayMode
    int mDisplayMode;

    /**
     * Data fields stay null until bindView meets the matching element; the populate methods and
     * button binders check for null and then draw nothing.
     */
    private DailyWaitTimeData mDailyWaitTimeData;
    private DailyNoData mDailyNoData;
    /**
     * Window used to choose the default bar; when it is absent, both finders return -1 and no
     * hourly or daily selection is emitted.
     */
    private final Optional<TimeRange> timeRange;
    private final FacilityWaitTimeSubCard subCard;

    private HourlyWaitTimeData mHourlyWaitTimeData;

    /**
     * Fires once per updateSelection with label, wait minutes and chart type; as a PublishRelay,
     * it delivers only to subscribers already present.
     */
    private PublishRelay<Triple<String, Integer, FacilityWaitTimeChartType>> intSelections =
            PublishRelay.create();
    private PublishRelay<FacilityWaitTimeChartType> chartTypeSelections = PublishRelay.create();
    private PublishRelay<Triple<String, Float, FacilityWaitTimeChartType>> floatSelections =
            PublishRelay.create();

    /**
     * With no data elements the mode stays DAILY, populateDaily returns TEXT_POSITION for its null
     * data, and nothing is emitted.
     */
    FacilityWaitTimePresenter(Optional<TimeRange> timeRange, FacilityWaitTimeSubCard subCard) {
        this.timeRange = timeRange;
        this.subCard = subCard;
        mDisplayMode = DisplayMode.DAILY;
    }

    @Override
    public FacilityWaitTimeView createView(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so the grid adapter attaches the view; the layout root must be a
        // FacilityWaitTimeView for the cast to succeed.
        return (FacilityWaitTimeView) inflater.inflate(R.layout.facility_wait_time_view, viewGroup, false);
    }

    @Override
    public void bindView(FacilityWaitTimeView view, ViewHolderScope viewHolderScope) {
        final FacilityWaitTimeView itemView = (FacilityWaitTimeView) view;

        itemView.setFieldValue(subCard.facilityWaitTimeInfoField().title(), subCard.facilityWaitTimeInfoField().subtitle());

        // Forwards pairs emitted by the view to onFloatSelected; AutoDispose ends the subscription
        // when viewHolderScope ends.
        itemView.hideKeyboard2()
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(this::onFloatSelected);

        // Elements apply in list order and the last mode write wins: [HOURLY_WAIT_TIME_DATA,
        // DAILY_WAIT_TIME_DATA] ends HOURLY because daily data does not touch the mode, while
        // [HOURLY_WAIT_TIME_DATA, HOURLY_NO_DATA] ends DAILY.
        final Iterator<FacilityWaitTimeData> iterator = subCard.facilityWaitTimeData().iterator();
        while (iterator.hasNext()) {
            FacilityWaitTimeData element = iterator.next();

            switch (element.type()) {
                case HOURLY_WAIT_TIME_DATA:
                    mDisplayMode = DisplayMode.HOURLY;
                    mHourlyWaitTimeData = element.hourlyWaitTimeData();
                    bindHourlyButton(itemView, viewHolderScope);
                    break;
                // Stores daily data without changing the mode, so the daily chart is drawn at bind
                // time only if the mode is still DAILY once the loop ends.
                case DAILY_WAIT_TIME_DATA:
                    mDailyWaitTimeData = element.dailyWaitTimeData();
                    bindDailyButton(itemView, viewHolderScope);
                    break;
                case HOURLY_NO_DATA:
                    mDisplayMode = DisplayMode.DAILY;
                    break;
                case DAILY_NO_DATA:
                    mDisplayMode = DisplayMode.DAILY_NO_DATA;
                    mDailyNoData = element.dailyNoData();
                    break;
                default:
                    break;
            }
        }
        // Runs after the loop so the chart and default selection follow the final mode; the tab is
        // then set to the same number.
        updateSelection(itemView);
        itemView.setSelectedTab(mDisplayMode);
    }

    private void onFloatSelected(Pair<String, Float> pair) throws Exception {
        if (mDisplayMode == DisplayMode.HOURLY) {
            floatSelections.accept(new Triple<>(pair.first, pair.second, FacilityWaitTimeChartType.HOURLY));
        }
        if (mDisplayMode == DisplayMode.DAILY) {
            floatSelections.accept(new Triple<>(pair.first, pair.second, FacilityWaitTimeChartType.DAILY));
        }

    }

    /**
     * Draws the chart for the current mode and emits its default selection. Positions are
     * bounds-checked because the finders may return -1 or, in hourly mode, a raw hour past the end
     * of the list.
     */
    private void updateSelection(final FacilityWaitTimeView itemView) {
        int selectedPosition;

        switch (mDisplayMode) {
            case DisplayMode.HOURLY:
                selectedPosition = populateHourly(itemView);
                if (mHourlyWaitTimeData != null && selectedPosition > -1 && mHourlyWaitTimeData.hourlyWaitTimes().size() > selectedPosition) {
                    final int hourOfDay = mHourlyWaitTimeData.hourlyWaitTimes().get(selectedPosition).hourOfDay();
                    final int waitTimeInMinutes = mHourlyWaitTimeData.hourlyWaitTimes().get(selectedPosition).waitTimeInMinutes();
                    intSelections.accept(new Triple<>(String.valueOf(hourOfDay), waitTimeInMinutes, FacilityWaitTimeChartType.HOURLY));
                }
                break;
            case DisplayMode.DAILY:
                selectedPosition = populateDaily(itemView);
                if (mDailyWaitTimeData != null && selectedPosition > -1 && mDailyWaitTimeData.dailyWaitTimes().size() > selectedPosition) {
                    final DateTimeFormatter formatter = createWeekdayFormatter(itemView);
                    final String formattedDay = formatDayOfWeek(mDailyWaitTimeData.dailyWaitTimes().get(selectedPosition).dayOfWeek(), formatter);
                    int waitTimeInMinutes = mDailyWaitTimeData.dailyWaitTimes().get(selectedPosition).waitTimeInMinutes();
                    intSelections.accept(new Triple<>(formattedDay, waitTimeInMinutes, FacilityWaitTimeChartType.DAILY));
                }
                break;
            case DisplayMode.DAILY_NO_DATA:
                showDailyNoData(itemView);
                intSelections.accept(new Triple<>("", TEXT_POSITION, FacilityWaitTimeChartType.DAILY_NO_DATA));
                break;
        }
    }

    /**
     * Shows the daily button; each showChecked emission selects tab 1, then switches mode on the
     * main thread. Nothing is bound when daily data is null.
     */
    private void bindDailyButton(final FacilityWaitTimeView itemView, ViewHolderScope viewHolderScope) {
        if (mDailyWaitTimeData == null) {
            return;
        }
        itemView.showDailyButton(mDailyWaitTimeData.buttonText());
        itemView.showChecked()
                .doOnNext(__ -> FacilityWaitTimePresenter.setDailyMode(itemView, __))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(__ -> this.switchToDaily(itemView, __));
    }

    private static void setDailyMode(final FacilityWaitTimeView itemView, Unit __) throws Exception {
        itemView.setSelectedTab(1);
    }

    /**
     * Does nothing when already daily, so repeat presses neither redraw nor re-emit; a real switch
     * redraws the chart but emits no intSelections event.
     */
    private void switchToDaily(final FacilityWaitTimeView itemView, Unit __) throws Exception {
        if (mDisplayMode != DisplayMode.DAILY) {
            mDisplayMode = DisplayMode.DAILY;
            populateDaily(itemView);
            chartTypeSelections.accept(FacilityWaitTimeChartType.DAILY);
        }
    }

    /**
     * Hourly counterpart of bindDailyButton, driven by showUnchecked; here observeOn comes before
     * doOnNext, so tab 0 is set on the main thread.
     */
    private void bindHourlyButton(final FacilityWaitTimeView itemView, ViewHolderScope viewHolderScope) {
        if (mHourlyWaitTimeData == null) {
            return;
        }
        itemView.showHourlyButton(mHourlyWaitTimeData.buttonText());
        itemView.showUnchecked()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(__ -> FacilityWaitTimePresenter.setHourlyMode(itemView, __))
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(__ -> this.switchToHourly(itemView, __));
    }

    private static void setHourlyMode(final FacilityWaitTimeView itemView, Unit __) throws Exception {
        itemView.setSelectedTab(0);
    }

    private void switchToHourly(final FacilityWaitTimeView itemView, Unit __) {
        if (mDisplayMode != DisplayMode.HOURLY) {
            mDisplayMode = DisplayMode.HOURLY;
            populateHourly(itemView);
            chartTypeSelections.accept(FacilityWaitTimeChartType.HOURLY);
        }
    }

    /**
     * Builds one bar per hourly entry, with x set to hourOfDay and the label set to the hour as
     * text. It returns the default position from findMinWaitIndexInRange, or TEXT_POSITION when
     * there is no hourly data.
     */
    @VisibleForTesting
    int populateHourly(final FacilityWaitTimeView itemView) {
        if (mHourlyWaitTimeData == null) {
            return TEXT_POSITION;
        }
        List<BarEntry> waitTimes = new ArrayList<>();
        List<String> hours = new ArrayList<>();
        Iterator<HourlyWaitTime> iterator = mHourlyWaitTimeData.hourlyWaitTimes().iterator();
        while (iterator.hasNext()) {
            HourlyWaitTime rawWaitTime = iterator.next();
            waitTimes.add(new BarEntry(rawWaitTime.waitTimeInMinutes(), rawWaitTime.hourOfDay()));
            hours.add(String.valueOf(rawWaitTime.hourOfDay()));
        }
        // The finder treats hours as list positions, so the selection lines up with an hour only
        // when entry i holds hour i, as in a 24-entry day starting at hour 0.
        int selectedPosition = findMinWaitIndexInRange(waitTimes);
        itemView.showChart(hours, waitTimes, true, selectedPosition);
        return selectedPosition;
    }

    /**
     * Builds one bar per daily entry, with x set to its list position and the label set to the
     * formatted weekday, then selects the entry matching the range's weekday.
     */
    @VisibleForTesting
    int populateDaily(final FacilityWaitTimeView itemView) {
        if (mDailyWaitTimeData == null) {
            return TEXT_POSITION;
        }
        final DateTimeFormatter formatter = createWeekdayFormatter(itemView);


        List<BarEntry> waitTimes = new ArrayList<>();
        List<String> days = new ArrayList<>();
        Iterator<DailyWaitTime> iterator = mDailyWaitTimeData.dailyWaitTimes().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            DailyWaitTime rawWaitTime = iterator.next();
            waitTimes.add(new BarEntry(rawWaitTime.waitTimeInMinutes(), index));
            days.add(formatDayOfWeek(rawWaitTime.dayOfWeek(), formatter));
            index++;
        }
        int selectedPosition = findCurrentDayIndex(mDailyWaitTimeData.dailyWaitTimes());
        itemView.showChart(days, waitTimes, false, selectedPosition);
        return selectedPosition;
    }

    private void showDailyNoData(final FacilityWaitTimeView itemView) {
        if (mDailyNoData != null) {
            itemView.showNoDataMessage(mDailyNoData.message());
        }
    }

    private DateTimeFormatter createWeekdayFormatter(FacilityWaitTimeView itemView) {
        return DateFormatterFactory.create(itemView.getContext(), SYSTEM_DEFAULT, SYSTEM_DEFAULT)
                .withZone(ZoneId.systemDefault());
    }

    private String formatDayOfWeek(final DayOfWeek dayOfWeek, final DateTimeFormatter formatter) {
        return formatter.format(toThreeTenDayOfWeek(dayOfWeek));
    }

    /**
     * Maps the model weekday to the threeten enum; any other value throws
     * IllegalArgumentException, which propagates out of the populate and selection code.
     */
    private org.threeten.bp.DayOfWeek toThreeTenDayOfWeek(final DayOfWeek dayOfWeek) {
        switch (dayOfWeek) {
            case SUNDAY:
                return org.threeten.bp.DayOfWeek.SUNDAY;
            case MONDAY:
                return org.threeten.bp.DayOfWeek.MONDAY;
            case TUESDAY:
                return org.threeten.bp.DayOfWeek.TUESDAY;
            case WEDNESDAY:
                return org.threeten.bp.DayOfWeek.WEDNESDAY;
            case THURSDAY:
                return org.threeten.bp.DayOfWeek.THURSDAY;
            case FRIDAY:
                return org.threeten.bp.DayOfWeek.FRIDAY;
            case SATURDAY:
                return org.threeten.bp.DayOfWeek.SATURDAY;
            default:
                throw new IllegalArgumentException("Unrecognized day of week: " + dayOfWeek);
        }
    }

    //Hourly look min within hours
    private int findMinWaitIndexInRange(List<BarEntry> waitTimes) {
        int selectedPosition = -1;
        if (timeRange.isPresent()) {
            TimeRange range = (timeRange.get());

            int startHour = -1;
            int endtHour = -1;
            if (range.startTime().epoch() != null && range.startTime().timeZone() != null) {
                startHour = range.startTime().epoch()
                        .atZone(ZoneId.of((range.startTime().timeZone())))
                        .getHour();
            }

            if (range.endTime().epoch() != null && range.endTime().timeZone() != null) {
                endtHour = range.endTime().epoch()
                        .atZone(ZoneId.of((range.endTime().timeZone())))
                        .getHour();
            }
            if (range.startTime().equals(range.endTime())) {
                selectedPosition = startHour;
            } else
                selectedPosition = findMinWaitIndex(waitTimes, startHour, endtHour);

        }
        return selectedPosition;
    }

    /**
     * Scans positions startIndex to endIndex inclusive for the smallest non-negative wait,
     * truncating the float to int; out-of-list or reversed bounds give -1. Strict less-than keeps
     * the earliest of equal minima: waits 30, 15, 15, 40 at positions 9 to 12 select 10.
     */
    private int findMinWaitIndex(List<BarEntry> waitTimes, int startIndex, int endIndex) {

        int selectedPosition = -1;
        int minValue = Integer.MAX_VALUE;
        if (startIndex < 0 || startIndex >= waitTimes.size())
            return selectedPosition;
        if (endIndex < 0 || endIndex >= waitTimes.size())
            return selectedPosition;

        if (startIndex > endIndex)
            return selectedPosition;
        // find min index startTime to endTime.
        for (int i = startIndex; i <= endIndex; i++) {

            int wT = (int) waitTimes.get(i).getVal();
            if (wT < minValue && wT > -1) {
                minValue = wT;
                selectedPosition = i;
            }
        }

        return selectedPosition;
    }

    /* find index of the current day in the list of daily wait times
       If the day is not  found in the list leave selectedPosition to -1.
     */
    private int findCurrentDayIndex(ImmutableList<DailyWaitTime> dailyWaitTimes) {
        int selectedPosition = -1;
        org.threeten.bp.DayOfWeek currentWeekDay = null;
        if (timeRange.isPresent()) {
            TimeRange range = (timeRange.get());
            if (range.startTime().epoch() != null && range.startTime().timeZone() != null) {
                currentWeekDay = range.startTime().epoch()
                        .atZone(ZoneId.of((range.startTime().timeZone())))
                        .getDayOfWeek();
            }
            if (currentWeekDay != null) {
                //iterate over the daily wait times looking for the current weekday

                for (int i = 0; i < dailyWaitTimes.size(); i++) {
                    if (toThreeTenDayOfWeek(dailyWaitTimes.get(i).dayOfWeek()).equals(currentWeekDay)) {
                        selectedPosition = i;
                    }
                }
            }
        }
        return selectedPosition;
    }

    /**
     * hide() keeps callers from pushing values into the relay. Events sent before a caller
     * subscribes, including those from bindView, are not replayed.
     */
    Observable<Triple<String, Integer, FacilityWaitTimeChartType>> observeIntSelections() {
        return intSelections.hide();
    }

    Observable<FacilityWaitTimeChartType> observeChartTypeSelections() {
        return chartTypeSelections.hide();
    }

    Observable<Triple<String, Float, FacilityWaitTimeChartType>> observeFloatSelections() {
        return floatSelections.hide();
    }

}
