/*
 * Converts between picked calendar days and the date-range filter model, and splits lane text on
 * arrow separators. buildDateFilter groups consecutive dates into TimeRanges that run from the
 * start of the first day to the last instant of the last day. buildDateSelector goes the other
 * way: it marks each of the next defaultRange days, starting today, as selected when the day falls
 * inside any range. Every conversion uses ZoneId.systemDefault(), so instants written in one zone
 * may map to different local days when they are read in another.
 */
package com.uber.saved_lanes_modal;

import androidx.core.util.Pair;

import com.uber.model.core.generated.freight.common.time.TimeInstant;
import com.uber.model.core.generated.freight.ufo.TimeInstantOption;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.MultiDateRangeFilter;
import com.zalrilix.freight_ui.date_selector.DayItem;
import com.zalrilix.freight_ui.date_selector.MultiDateSelection;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import com.google.common.collect.ImmutableList;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Various helpers for the different date conversions required
 */
public class SavedLanesDateUtils {
  /**
   * splitOnArrow tries these in list order. String.split treats each one as a regex, so any new
   * entry that contains regex metacharacters would need escaping.
   */
  public static final List<String> ARROW_SEPARATORS = ImmutableList.of(" -> ", " ➞ ", " → ");

  /**
   * Builds a {@link MultiDateRangeFilter} from a list of selected {@link LocalDate}s
   *
   * @param selectedDatesList list of dates
   * @return {@link MultiDateRangeFilter}
   */
  public static MultiDateRangeFilter buildDateFilter(List<LocalDate> selectedDatesList) {
    List<TimeRange> dateRanges = new ArrayList<>();
    // A single date becomes one range covering just that day. The list must not be empty: with
    // zero dates, the else branch reaches get(0) in the final add and throws.
    if (selectedDatesList.size() == 1) {
      dateRanges.add(buildTimeRange(selectedDatesList.get(0), selectedDatesList.get(0)));
    } else {
      int rangeStart = 0;
      // Expects ascending dates. A run continues while the date at i equals the run's first date
      // plus (i - rangeStart) days. For example, with [1,2,3,5,6], at i=3 the expected day is 4
      // but the list holds 5, so the range 1–3 is emitted and a new run starts at index 3.
      for (int i = 1; i < selectedDatesList.size(); i++) {
        LocalDate checkLastDay = selectedDatesList.get(rangeStart).plusDays(i - rangeStart);
        if (!checkLastDay.isEqual(selectedDatesList.get(i))) {
          dateRanges.add(buildTimeRange(selectedDatesList.get(rangeStart), selectedDatesList.get(i - 1)));
          rangeStart = i;
        }
      }
      // The loop only emits a run when a gap ends it, so the last open run is always closed here.
      // In the example above, that gives 5–6.
      dateRanges.add(buildTimeRange(selectedDatesList.get(rangeStart), selectedDatesList.get(selectedDatesList.size() - 1)));
    }
    MultiDateRangeFilter multiDateRangeFilter = MultiDateRangeFilter.builder().dateRanges(dateRanges).build();
    return multiDateRangeFilter;
  }

  /**
   * Start is midnight of firstDay and end is LocalTime.MAX of lastDay, both in the system zone, so
   * each range covers whole days inclusively. The zone id is stored next to each instant.
   */
  private static TimeRange buildTimeRange(LocalDate firstDay, LocalDate lastDay) {
    TimeInstant startTimeForFilter = TimeInstant.builder()
            .option(TimeInstantOption.NONE)
            .epoch(firstDay.atStartOfDay(ZoneId.systemDefault()).toInstant())
            .timeZone(ZoneId.systemDefault().getId())
            .build();
    TimeInstant endTimeForFilter = TimeInstant.builder()
            .option(TimeInstantOption.NONE)
            .epoch(lastDay.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
            .timeZone(ZoneId.systemDefault().getId())
            .build();
    return TimeRange.builder()
            .startTime(startTimeForFilter)
            .endTime(endTimeForFilter)
            .build();
  }

  /**
   * Helper for String given variations of the arrow separators
   *
   * @param input presented input in UI
   * @return String origin and destination
   */
  public static Pair<String, String> splitOnArrow(String input) {
    // Both parts start empty, so the loop takes only the first separator that splits the input
    // into exactly two parts; if none does, both are returned empty. For example, "A → B" yields
    // one part for " -> " and for " ➞ ", then splits on " → " into "A" and "B".
    String origin = "";
    String destination = "";
    for (String arrow : ARROW_SEPARATORS) {
      if (StringUtils.isEmpty(origin) && StringUtils.isEmpty(destination)) {
        String[] splitOutput = input.split(arrow);
        if (splitOutput.length == 2) {
          origin = splitOutput[0];
          destination = splitOutput[1];
        }
      }
    }

    return new Pair<>(origin, destination);
  }

  /**
   * Buils list of dates given the default range
   * @param defaultRange start range
   * @return list of dates
   */
  protected static List<LocalDate> buildDateList(int defaultRange) {
    // Returns defaultRange consecutive days starting today in the system zone. A zero or negative
    // range gives an empty list.
    List<LocalDate> localDateList = new ArrayList<>();
    LocalDate dayToAdd = LocalDate.now();
    for (int i = 0; i < defaultRange; i++) {
      localDateList.add(dayToAdd);
      dayToAdd = dayToAdd.plusDays(1L);
    }
    return localDateList;
  }

  /**
   * Returns {@link MultiDateSelection} given a {@link MultiDateRangeFilter} to map over with a
   * default date range
   *
   * @param multiDateRangeFilter incoming filter with date ranges
   * @param defaultRange range of days to process
   * @return {@link MultiDateSelection}
   */
  public static MultiDateSelection buildDateSelector(MultiDateRangeFilter multiDateRangeFilter,
        int defaultRange) {
    // With no filter or no ranges, the selector is built from defaultRange alone. Otherwise only
    // the next defaultRange days are checked, so range days outside that window are dropped.
    if (multiDateRangeFilter == null || multiDateRangeFilter.dateRanges().isEmpty()) {
      return new MultiDateSelection(defaultRange);
    }
    List<LocalDate> localDateList = buildDateList(defaultRange);
    List<DayItem> dayItems = new ArrayList<>();
    for (LocalDate localDate : localDateList) {
      DayItem dayItem = null;
      for (TimeRange dateRange : multiDateRangeFilter.dateRanges()) {
        Instant startDate = dateRange.startTime().epoch();
        Instant endDate = dateRange.endTime().epoch();
        // Ranges lacking either epoch are skipped. Pairing the strict before/after test with
        // equality on each end makes both ends inclusive. A day covered by several ranges still
        // yields one selected item.
        if (startDate != null && endDate != null) {
          LocalDate startDateLocal =
            startDate.atZone(ZoneId.systemDefault()).toLocalDate();
          LocalDate endDateLocal = endDate.atZone(ZoneId.systemDefault()).toLocalDate();
          if ((localDate.isBefore(endDateLocal) && localDate.isAfter(startDateLocal))
                  || localDate.isEqual(startDateLocal) || localDate.isEqual(endDateLocal)) {
            dayItem = new DayItem(localDate, true);
          }
        }
      }
      // Days that no range covers are added as unselected, so the list keeps one item per day in
      // the window.
      if (dayItem == null) {
        dayItem = new DayItem(localDate, false);
      }
      dayItems.add(dayItem);
    }
    MultiDateSelection multiDateSelection = new MultiDateSelection(dayItems);
    return multiDateSelection;
  }
}
