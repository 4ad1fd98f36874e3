/*
 * Turns reporter internal events into analytics events and hands them to an analytics listener.
 * subscribe takes the notifier's event stream, converts each event to a list of zero or more
 * FirebaseEvents, drops empty lists and flattens the rest into single events. Every event built
 * here shares the name "unified_reporter_internal_event" and differs only in the bundle produced
 * by FirebaseEventBundler. Most event types map to exactly one event, but capped DTO events yield
 * one only when their UUID matches, excessive-message events yield one per frequency stat, and
 * several types yield none.
 */
package com.uber.reporter

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.FlipFloppedAnalyticsInternalEvent
import com.uber.reporter.model.internal.ReboundedMessageMonitorInternalEvent
import com.uber.reporter.model.internal.ReporterClientErrorInternalEvent
import com.uber.reporter.model.internal.ReporterDispensedMessageSummaryInternalEvent
import com.uber.reporter.model.internal.ReporterDtoCappedInternalEvent
import com.uber.reporter.model.internal.ReporterEarlyMessageInternalEvent
import com.uber.reporter.model.internal.ReporterExcessiveMsgInternalEvent
import com.uber.reporter.model.internal.ReporterFirebaseHttpErrorInternalEvent
import com.uber.reporter.model.internal.ReporterGrpcErrorEventWrapper
import com.uber.reporter.model.internal.ReporterGrpcInvalidEvent
import com.uber.reporter.model.internal.ReporterGrpcPerfEventWrapper
import com.uber.reporter.model.internal.ReporterInternalEvent
import com.uber.reporter.model.internal.ReporterObsoletedMessageGroupInternalEvent
import com.uber.reporter.model.internal.ReporterPressureFlushEvent
import com.uber.reporter.model.internal.ReporterPrimaryQueuePollingCappedInternalEvent
import com.uber.reporter.model.internal.ReporterSingleMessageCappedInternalEvent
import com.zalrilix.analytics.core.AnalyticsListener
import com.zalrilix.analytics.core.FirebaseEvent
import com.zalrilix.analytics.core.FirebaseEventBundler
import eventuuid.AnalyticsEventUuid
import app.reporter.events.ReporterNotifier
import io.reactivex.Observable
import app.reporter.SchedulerConfig

class ReporterAnalyticsBridge constructor(
    private val analyticsUtil: AnalyticsListener,
    private val schedulerProvider: SchedulerConfig,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
) {

  /**
   * The map and filter steps run on the notifier's emitting thread; only delivery to onEvent is
   * moved to the background scheduler by observeOn, and AutoDispose disposes the whole chain when
   * the scope ends.
   */
  fun subscribe(scopeProvider: ScopeProvider) {
    unifiedReporterInternalNotifying
        .events()
        .map(this::toAnalyticsEvents)
        .filter { it.isNotEmpty() }
        .flatMap { Observable.fromIterable(it) }
        .observeOn(schedulerProvider.backgroundScheduler())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(analyticsUtil::onEvent)
  }

  /**
   * The when has no else branch, so it must cover every ReporterInternalEvent subtype; a new
   * subtype will not compile here until it is given a branch. The types grouped at the end produce
   * no analytics.
   */
  private fun toAnalyticsEvents(event: ReporterInternalEvent): List<FirebaseEvent> {
    return when (event) {
      is ReporterFirebaseHttpErrorInternalEvent -> event.let(::buildFirebaseHttpErrorEvent).let { listOf(it) }
      is ReporterClientErrorInternalEvent -> event.let(::buildClientErrorEvent).let { listOf(it) }
      is ReporterDtoCappedInternalEvent -> event.let(::dtoCappedEvents)
      is ReporterEarlyMessageInternalEvent -> event.let(::buildEarlyMessageEvent).let { listOf(it) }
      is ReporterPressureFlushEvent -> event.let(::buildPressureFlushEvent).let { listOf(it) }
      is ReporterGrpcPerfEventWrapper -> event.let(::buildGrpcPerfEvent).let { listOf(it) }
      is ReporterGrpcErrorEventWrapper -> event.let(::buildGrpcErrorEvent).let { listOf(it) }
      is ReporterExcessiveMsgInternalEvent -> event.let(::excessiveMsgEvents)
      is FlipFloppedAnalyticsInternalEvent,
      is ReboundedMessageMonitorInternalEvent,
      is ReporterDispensedMessageSummaryInternalEvent,
      is ReporterObsoletedMessageGroupInternalEvent,
      is ReporterPrimaryQueuePollingCappedInternalEvent,
      is ReporterSingleMessageCappedInternalEvent,
      is ReporterGrpcInvalidEvent -> emptyEvents()
    }
  }
}

// A capped DTO event is only forwarded when it carries the expected event UUID.
private fun dtoCappedEvents(event: ReporterDtoCappedInternalEvent) = if (hasEventUuidMatch(event)) listOf(buildDtoCappedEvent(event)) else emptyEvents()

/**
 * A typed empty list, so that every when branch yields List<FirebaseEvent>; the filter in
 * subscribe discards it before flattening.
 */
private fun emptyEvents(): List<FirebaseEvent> = emptyList()

/**
 * True only when the wrapped event's UUID equals DTO_CAPPED; any other value, including null,
 * makes dtoCappedEvents return nothing.
 */
private fun hasEventUuidMatch(event: ReporterDtoCappedInternalEvent) =
  AnalyticsEventUuid.DTO_CAPPED == event.event.eventUUID()

private fun buildDtoCappedEvent(event: ReporterDtoCappedInternalEvent) = FirebaseEvent(
  "unified_reporter_internal_event",
  FirebaseEventBundler.buildDtoCappedBundle(event.event),
)

private fun buildFirebaseHttpErrorEvent(event: ReporterFirebaseHttpErrorInternalEvent) = FirebaseEvent(
  "unified_reporter_internal_event",
  FirebaseEventBundler.buildHttpErrorBundle(event.event),
)

private fun buildClientErrorEvent(event: ReporterClientErrorInternalEvent) = FirebaseEvent(
  "unified_reporter_internal_event",
  FirebaseEventBundler.buildClientErrorBundle(event.event),
)

/**
 * Yields one event per entry in messageFrequencyStatsList, each bundle built from the whole event
 * plus that entry; for example, three stats give three events, and an empty list gives none, which
 * the filter in subscribe then drops.
 */
private fun excessiveMsgEvents(event: ReporterExcessiveMsgInternalEvent) =
  event.event.payload().messageFrequencyStatsList().map {
    FirebaseEvent(
      "unified_reporter_internal_event",
      FirebaseEventBundler.buildExcessiveMsgBundle(event.event, it),
    )
  }

private fun buildPressureFlushEvent(event: ReporterPressureFlushEvent) = FirebaseEvent(
  "unified_reporter_internal_event",
  FirebaseEventBundler.buildPressureFlushBundle(event.event),
)

private fun buildGrpcPerfEvent(wrapper: ReporterGrpcPerfEventWrapper) = FirebaseEvent(
  "unified_reporter_internal_event",
  FirebaseEventBundler.buildGrpcPerfBundle(wrapper.event),
)

private fun buildGrpcErrorEvent(wrapper: ReporterGrpcErrorEventWrapper) = FirebaseEvent(
  "unified_reporter_internal_event",
  FirebaseEventBundler.buildGrpcErrorBundle(wrapper.event),
)

private fun buildEarlyMessageEvent(event: ReporterEarlyMessageInternalEvent) = FirebaseEvent("unified_reporter_internal_event", FirebaseEventBundler.buildFlushEarlyBundle(event.event))
