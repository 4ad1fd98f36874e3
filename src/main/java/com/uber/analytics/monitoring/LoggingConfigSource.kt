/*
 * Runs two RxJava pipelines that live as long as a caller-supplied scope. The first loads filtered
 * uuids on the disk-read scheduler, logs them as JSON, saves them through UuidPersistence, wraps
 * them in a fixed-id analytics event and hands that to the reporter notifier. The second gathers
 * distinct enqueued uuids until the terminal signal stream stops it, keeps them only after a
 * cold-launch check, and saves them on the disk-write scheduler. Each pipeline is disposed with
 * the scope, and its errors are only logged.
 */
package com.uber.analytics.monitoring

import app.reporter.SchedulerConfig
import app.reporter.events.ReporterNotifier
import logging.Logger
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.ScopeProvider
import com.uber.platform.analytics.libraries.foundations.reporter.FlipFloppedAnalyticsEnum
import com.uber.platform.analytics.libraries.foundations.reporter.FlipFloppedAnalyticsEvent
import com.uber.platform.analytics.libraries.foundations.reporter.FlipFloppedAnalyticsPayload
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.FlipFloppedAnalyticsInternalEvent
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import com.google.common.collect.ImmutableList
import com.google.gson.Gson

internal class LoggingConfigSource(
  private val gson: Gson,
  private val schedulerProvider: SchedulerConfig,
  private val unifiedReporterInternalNotifying: ReporterNotifier,
  private val appliedLaunchStreaming: ColdLaunchTracker,
  private val analyticsFlipFlopStreaming: AnalyticsUuidFlipFlopFilter,
  private val enqueuedAnalyticsUuidStreaming: MessageDataMonitor,
  private val enqueuedAnalyticsUuidStore: UuidPersistence,
  private val analyticsFlipFlopTerminalStreaming: TerminalSignalStream,
) {
  /**
   * Each call subscribes both pipelines again, so binding twice runs every pipeline twice and can
   * save and publish twice.
   */
  fun bindScope(scopeProvider: ScopeProvider) {
    subscribeEnqueuedUuids(scopeProvider)
    subscribeFlipFlopEvents(scopeProvider)
  }

  private fun subscribeFlipFlopEvents(provider: ScopeProvider) {
    // The flatMap takes a Single from saveFlipFlopped, so at most one event is published per bind.
    // The model is logged before it is saved, so a failed save still leaves a detection log line.
    // A load or save error goes to the error callback and nothing is published.
    analyticsFlipFlopStreaming
      .loadFilteredUuids()
      .subscribeOn(schedulerProvider.getDiskReadScheduler())
      .doOnSuccess { o -> logFlipFloppedDetected(o) }
      .flatMap { enqueuedAnalyticsUuidStore.saveFlipFlopped(it) }
      .map(::buildFlipFloppedEvent)
      .map { FlipFloppedAnalyticsInternalEvent(it) }
      .`as`(autoDisposable(provider))
      .subscribe(
        { publishInternalEvent(it) },
        { e -> Logger.tag("analytics_ele").log("Flip-flopped pipeline failed:%s", e) }
      )
  }

  /**
   * Called only from the success callback, after the flip-flopped model has been saved.
   */
  private fun publishInternalEvent(event: FlipFloppedAnalyticsInternalEvent) {
    unifiedReporterInternalNotifying.notifyEvent(event)
  }

  /**
   * The payload carries only the model's uuid list, as an immutable copy. The event id and type
   * are fixed.
   */
  private fun buildFlipFloppedEvent(o: FlipFloppedUuidModel) =
    FlipFloppedAnalyticsEvent(
      FlipFloppedAnalyticsEnum.ID_F7B8E3B7_71CB,
      AnalyticsEventType.CUSTOM,
      FlipFloppedAnalyticsPayload(ImmutableList.copyOf(o.uuidList))
    )

  /**
   * The whole model is serialized with the shared Gson, so the log shows every field and not just
   * the uuid list.
   */
  private fun logFlipFloppedDetected(o: FlipFloppedUuidModel) {
    Logger.tag("analytics_ele")
      .log("logFlipFloppedUuidModelDetected:%s\n", gson.toJson(o))
  }

  private fun subscribeEnqueuedUuids(provider: ScopeProvider) {
    // Runs on the disk-write pool. If the terminal stream never signals, toList never emits and no
    // uuids are saved.
    collectEnqueuedUuids()
      .subscribeOn(schedulerProvider.getDiskWriteScheduler())
      .`as`(autoDisposable<Any>(provider))
      .subscribe({}, { e -> Logger.tag("analytics_ele").log("Enqueued uuid pipeline failed:%s", e) })
  }

  // Collects enqueued uuids until the terminal stream signals, then persists the honored ones.
  private fun collectEnqueuedUuids(): Completable =
    enqueuedAnalyticsUuidStreaming.distinctData
      .doOnNext { logAcceptingUuid(it) }
      .takeUntil(terminalStream())
      .toList()
      .doOnSuccess(::logCollectedUuids)
      .flatMapMaybe(::loadHonoredUuids)
      .map { EnqueuedUuidModel.create(it) }
      .flatMapCompletable(enqueuedAnalyticsUuidStore::saveEnqueuedUuids)

  /**
   * Runs once, with the full list after takeUntil ends the stream; the list may be empty.
   */
  private fun logCollectedUuids(list: List<String>) {
    Logger.tag("analytics_ele").log("Collected enqueued uuid:%s", list)
  }

  // The collected uuids are honored only when the applied launch count is zero.
  private fun loadHonoredUuids(list: List<String>): Maybe<List<String>> =
    appliedLaunchStreaming
      .observeColdLaunch()
      .flatMapMaybe { count: Int ->
        if (count == 0) Maybe.just(list) else Maybe.empty<List<String>>()
      }
      .doOnComplete {
        // The Maybe completes empty when the count is non-zero, so the list is logged as ignored
        // and nothing is saved. For example, a count of 2 with the list [a, b] ends here.
        logIgnoredUuids(list)
      }
      .doOnSuccess {
        // Runs only when the count was zero, and the same list then goes on to
        // EnqueuedUuidModel.create and is saved.
        logHonoredUuids(list)
      }

  private fun logHonoredUuids(list: List<String>) {
    Logger.tag("analytics_ele").log("Honored collected  uuids:%s", list)
  }

  private fun logIgnoredUuids(list: List<String>) {
    Logger.tag("analytics_ele").log("Ignored collected  uuids:%s", list)
  }

  private fun logAcceptingUuid(it: String) {
    Logger.tag("analytics_ele").log("Accepting enqueued uuid:%s", it)
  }

  /**
   * logStopping runs only when this stream completes, not when it emits an item, so a stop caused
   * by an emitted item is not logged.
   */
  private fun terminalStream(): Observable<Unit> {
    return analyticsFlipFlopTerminalStreaming
      .terminalSignals()
      .doOnComplete { logStopping() }
  }

  companion object {
    private fun logStopping() {
      Logger.tag("analytics_ele").log("Stopping accepting uuid now.")
    }
  }
}
