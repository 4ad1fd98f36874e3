/*
 * Checks SavedLanesDateUtils in both directions. buildDateFilter folds a list of picked days into
 * date ranges, and buildDateSelector turns such a filter back into the picker's selected days.
 */
package com.uber.saved_lanes_modal;

import static org.junit.Assert.assertEquals;

import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.MultiDateRangeFilter;
import com.zalrilix.freight_ui.date_selector.MultiDateSelection;

import java.util.Arrays;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * The dates a carrier picks for a saved lane go to the server as date ranges, and a saved lane read
 * back marks those same days in the date picker.
 */
public class SavedLanesDateUtilsTest {

    /**
     * The expected start instants and every instant read back as a date go through this one zone.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();

    @Test
    public void consecutiveDaysJoinOneRangeAndAGapStartsAnother() {
        LocalDate day = LocalDate.of(2026, 12, 14);

        // Days d, d+1, d+2 and d+5. The first three are consecutive and form one range from d to
        // d+2. The gap before d+5 opens a second range that starts and ends on d+5.
        MultiDateRangeFilter filter = SavedLanesDateUtils.buildDateFilter(
                Arrays.asList(day, day.plusDays(1), day.plusDays(2), day.plusDays(5)));

        assertEquals(2, filter.dateRanges().size());
        TimeRange first = filter.dateRanges().get(0);
        assertEquals(day.atStartOfDay(ZONE).toInstant(), first.startTime().epoch());
        assertEquals(day.plusDays(2), first.endTime().epoch().atZone(ZONE).toLocalDate());
        TimeRange second = filter.dateRanges().get(1);
        assertEquals(day.plusDays(5), second.startTime().epoch().atZone(ZONE).toLocalDate());
        assertEquals(day.plusDays(5), second.endTime().epoch().atZone(ZONE).toLocalDate());
    }

    @Test
    public void savedRangesMarkExactlyTheirDaysInThePicker() {
        LocalDate today = LocalDate.now();
        MultiDateRangeFilter saved = SavedLanesDateUtils.buildDateFilter(
                Arrays.asList(today.plusDays(1), today.plusDays(2)));

        MultiDateSelection picker = SavedLanesDateUtils.buildDateSelector(saved, 4);

        assertEquals(Arrays.asList(today.plusDays(1), today.plusDays(2)), picker.getSelectedDates());
    }
}
