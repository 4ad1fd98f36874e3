/*
 * Records analytics for the facility wait-time card. The constructor prepares one metadata builder
 * holding the job and facility ids. On activation it logs one view event with the appointment
 * times and the card subtitle. It then subscribes to the presenter's three selection streams:
 * hourly bar taps, chart-type switches and daily bar taps. Each stream logs its own event on the
 * main thread. AutoDispose ties these subscriptions to this interactor's lifecycle. Every event is
 * built from the one stored builder, so fields set for an earlier event may still be on it for
 * later ones.
 */
package com.zalrilix.facility_wait_time;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityWaitTimeChartType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityWaitTimeMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeInstant;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Triple;

class FacilityWaitTimeInteractor extends Interactor<FacilityWaitTimePresenter,
    FacilityWaitTimeRouter> {
  private final Optional<UUID> facilityUuid;
  private final UUID jobUuid;
  private final Optional<TimeRange> timeRange;
  private final FacilityWaitTimeSubCard subCard;
  private final AnalyticsTracker analytics;
  /**
   * Base builder made once in the constructor and never reassigned. Every event adds its own
   * fields to it.
   */
  private FacilityWaitTimeMetadata.Builder metadataBuilder;

  FacilityWaitTimeInteractor(
      final FacilityWaitTimePresenter presenter,
      final FacilityWaitTimeSubCard subCard,
      final Optional<TimeRange> timeRange,
      final AnalyticsTracker analytics,
      final Optional<UUID> facilityUuid,
      final UUID jobUuid) {
    super(presenter);
    this.facilityUuid = facilityUuid;
    this.jobUuid = jobUuid;

    this.timeRange = timeRange;
    this.subCard = subCard;
    this.analytics = analytics;
    // buildBaseMetadata calls get() on the facility Optional, which throws in Guava when the
    // Optional is absent. A facility id must therefore be present when this interactor is built.
    this.metadataBuilder = buildBaseMetadata();
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);

    // Logged once per activation and carries the card's subtitle along with any known appointment
    // start and end.
    analytics.trackCustom(
        "11b348a9-ad46",
        applyAppointmentTimes(metadataBuilder)
            .waitTimeSubTitle(subCard.facilityWaitTimeInfoField().subtitle())
            .build());

    ((FacilityWaitTimePresenter) presenter).observeIntSelections()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::logHourlyChartClick);

    ((FacilityWaitTimePresenter) presenter).observeChartTypeSelections()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::logChartTypeChange);

    ((FacilityWaitTimePresenter) presenter).observeFloatSelections()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::logDailyChartClick);
  }

  /**
   * The triple holds the bar's label, its wait time in whole minutes and the active chart type.
   * Appointment times are added as in the view event.
   */
  private void logHourlyChartClick(Triple<String, Integer, FacilityWaitTimeChartType> data) throws Exception {
    analytics.trackCustom(
        "4495bbae-2029",
        applyAppointmentTimes(metadataBuilder)
            .chartTime(data.getFirst())
            .waittime(data.getSecond())
            .facilityWaitTimeChartType(data.getThird())
            .build());
  }

  /**
   * Only the chart type is set here on top of the base builder. Appointment times are not applied
   * again.
   */
  private void logChartTypeChange(FacilityWaitTimeChartType facilityWaitTimeChartType) throws Exception {
    analytics.trackCustom(
        "9231cfe5-f79a",
        metadataBuilder
            .facilityWaitTimeChartType(facilityWaitTimeChartType)
            .build());
  }

  /**
   * The float wait time is cut toward zero, so 37.9 is logged as 37. String.valueOf turns a null
   * label into the text "null".
   */
  private void logDailyChartClick(Triple<String, Float, FacilityWaitTimeChartType> data) throws Exception {
    analytics.trackCustom(
        "598eb322-5f36",
        metadataBuilder
            .chartTime(String.valueOf(data.getFirst()))
            .waittime(((Float) data.getSecond()).intValue())
            .facilityWaitTimeChartType(data.getThird())
            .build());
  }

  @Override
  protected void willResignActive() {
    super.willResignActive();
  }

  private FacilityWaitTimeMetadata.Builder buildBaseMetadata() {
    return FacilityWaitTimeMetadata.builder()
        .jobUUID(jobUuid.toString())
        .businessFacilityUUID(facilityUuid.get().get());
  }

  /**
   * Each bound is set only when its instant has an epoch, converted to milliseconds as a double.
   * For example, an epoch 90 seconds after the Unix epoch gives 90000.0. With no time range, the
   * builder comes back unchanged.
   */
  private FacilityWaitTimeMetadata.Builder applyAppointmentTimes(FacilityWaitTimeMetadata.Builder builder) {
    if (timeRange.isPresent()) {
      TimeInstant startTime = timeRange.get().startTime();
      TimeInstant endTime = timeRange.get().endTime();

      if (startTime.epoch() != null) {
        builder = builder.appointmentStartTime((double) startTime.epoch().toEpochMilli());
      }

      if (endTime.epoch() != null) {
        builder = builder.appointmentEndTime((double) endTime.epoch().toEpochMilli());
      }
    }
    return builder;
  }
}
