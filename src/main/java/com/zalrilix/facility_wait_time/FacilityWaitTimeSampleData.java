/*
 * Assembles a fixed demo sub card with the title "Average wait time" and the subtitle "During this
 * appointment". The steps build hourly data for 24 hours, daily data for seven days and a no-data
 * entry. The returned card's data list holds the no-data entry alone.
 */
package com.zalrilix.facility_wait_time;

import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.ufc.presentation.DailyNoData;
import com.uber.model.core.generated.freight.ufc.presentation.DailyWaitTime;
import com.uber.model.core.generated.freight.ufc.presentation.DailyWaitTimeData;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeData;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeDataUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.model.core.generated.freight.ufc.presentation.HourlyWaitTime;
import com.uber.model.core.generated.freight.ufc.presentation.HourlyWaitTimeData;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Builds a sample sub card with random wait times.
 */
public class FacilityWaitTimeSampleData {

  /**
   * Each random wait is (int)(240 * Math.random()). Since Math.random is below 1, values fall from
   * 0 to 239 minutes; a draw of 0.5 gives 120.
   */
  public static FacilityWaitTimeSubCard createSampleSubCard() {
    List<HourlyWaitTime> hourlyWaitTimeData = new ArrayList<>();
    // One entry per hour of the day, numbered 0 through 23.
    for (int i = 0; i < 24; i++) {
      hourlyWaitTimeData.add(
          HourlyWaitTime.builder()
              .waitTimeInMinutes((int) (240 * Math.random()))
              .hourOfDay(i)
              .build());
    }
    HourlyWaitTimeData hourlyWaitTimeDataOfDay =
        HourlyWaitTimeData.builder()
            .buttonText("Hourly")
            .hourlyWaitTimes(hourlyWaitTimeData)
            .facilityClosingHoursOfDay(
                ImmutableList.of(0, 1, 2, 3, 4, 5, 6, 7)
            ).build();

    List<DailyWaitTime> dailyWaitTimeData = new ArrayList<>();
    // values() keeps declaration order. The loop reads the first seven constants, so the enum must
    // have at least seven or get(i) throws.
    List<DayOfWeek> daysOfWeeks = Arrays.asList(DayOfWeek.values());
    for (int i = 0; i < 7; i++) {
      dailyWaitTimeData.add(
          DailyWaitTime.builder()
              .waitTimeInMinutes((int) (240 * Math.random()))
              .dayOfWeek(daysOfWeeks.get(i))
              .build());
    }
    DailyWaitTimeData dailyWaitTimes =
        DailyWaitTimeData.builder()
            .buttonText("Daily")
            .dailyWaitTimes(dailyWaitTimeData)
            .facilityClosingDaysOfWeek(
                ImmutableList.of(
                    DayOfWeek.SATURDAY, DayOfWeek.SUNDAY
                )
            ).build();

    FacilityWaitTimeData.builder()
        .hourlyWaitTimeData(hourlyWaitTimeDataOfDay)
        .type(FacilityWaitTimeDataUnionType.HOURLY_WAIT_TIME_DATA)
        .build();

    FacilityWaitTimeData.builder()
        .dailyWaitTimeData(dailyWaitTimes)
        .type(FacilityWaitTimeDataUnionType.DAILY_WAIT_TIME_DATA)
        .build();

    // Its type tag is DAILY_NO_DATA and its dailyNoData member is the one filled in, so the tag
    // and the populated field agree.
    FacilityWaitTimeData hourlyNoData = FacilityWaitTimeData.builder()
        .dailyNoData(DailyNoData.builder()
            .message("No Data Available")
            .build())
        .type(FacilityWaitTimeDataUnionType.DAILY_NO_DATA)
        .build();

    // The card's data list has exactly one element, the no-data entry built above.
    return FacilityWaitTimeSubCard.builder()
        .facilityWaitTimeInfoField(
            InfoTextField.builder()
                .title("Average wait time")
                .subtitle("During this appointment")
                .build())
        .facilityWaitTimeData(
                ImmutableList.of(
                    hourlyNoData
                )
        )
        .build();
  }

}
