package com.uber.analytics.monitoring

import app.reporter.SchedulerConfig
import app.reporter.events.ReporterNotifier
import axv.d_2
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
import lm.x_2
import nx.e_2

class LoggingConfigSource(
  private val gson: e_2,
  private val schedulerProvider: SchedulerConfig,
  private val unifiedReporterInternalNotifying: ReporterNotifier,
  private val appliedLaunchStreaming: ColdLaunchTracker,
  private val analyticsFlipFlopStreaming: AnalyticsUuidFlipFlopFilter,
  private val enqueuedAnalyticsUuidStreaming: MessageDataMonitor,
  private val enqueuedAnalyticsUuidStore: UuidPersistence,
  private val analyticsFlipFlopTerminalStreaming: TerminalSignalStream,
) {
  /**
   * Both pipelines are disposed when this scope ends. A collection still waiting on the terminal
   * stream then persists nothing.
   */
  fun bindScope(scopeProvider: ScopeProvider) {
    subscribeEnqueuedUuids(scopeProvider)
    subscribeFlipFlopEvents(scopeProvider)
  }

  private fun subscribeFlipFlopEvents(provider: ScopeProvider) {
    // The internal event is published only after the flip-flopped model has been stored, so a
    // failed save means nothing is published.
    analyticsFlipFlopStreaming
      .loadFilteredUuids()
      .subscribeOn(schedulerProvider.getDiskReadScheduler())
      .doOnSuccess { o -> logFlipFloppedDetected(o) }
      .flatMap { enqueuedAnalyticsUuidStore.saveFlipFlopped(it) }
      .map(::buildFlipFloppedEvent)
      .map { FlipFloppedAnalyticsInternalEvent(it) }
      .`as`(autoDisposable(provider))
      .subscribe(::publishInternalEvent)
  }

  private fun publishInternalEvent(event: FlipFloppedAnalyticsInternalEvent) {
    unifiedReporterInternalNotifying.notifyEvent(event)
  }

  /**
   * The payload carries only the model's uuid list, passed through x_2.a. The event id and type
   * are fixed.
   */
  private fun buildFlipFloppedEvent(o: FlipFloppedUuidModel) =
    FlipFloppedAnalyticsEvent(
      FlipFloppedAnalyticsEnum.ID_F7B8E3B7_71CB,
      AnalyticsEventType.CUSTOM,
      FlipFloppedAnalyticsPayload(x_2.a(o.getUuidList()))
    )

  private fun logFlipFloppedDetected(o: FlipFloppedUuidModel) {
    d_2.b("analytics_ele")
      .a("logFlipFloppedUuidModelDetected:%s\n", gson.b(o))
  }

  private fun subscribeEnqueuedUuids(provider: ScopeProvider) {
    // Runs on the disk-write pool. If the terminal stream never signals, toList never emits and no
    // uuids are saved.
    collectEnqueuedUuids()
      .subscribeOn(schedulerProvider.getDiskWriteScheduler())
      .`as`(autoDisposable(provider))
      .subscribe()
  }

  // Collects enqueued uuids until the terminal stream signals, then persists the honored ones.
  private fun collectEnqueuedUuids(): Completable =
    enqueuedAnalyticsUuidStreaming.getDistinctData()
      .doOnNext { logAcceptingUuid(it) }
      .takeUntil(terminalStream())
      .toList()
      .doOnSuccess(::logCollectedUuids)
      .flatMapMaybe(::loadHonoredUuids)
      .map { EnqueuedUuidModel.create(it) }
      .flatMapCompletable(enqueuedAnalyticsUuidStore::saveEnqueuedUuids)

  private fun logCollectedUuids(list: List<String>) {
    d_2.b("analytics_ele").c("Collected enqueued uuid:%s", list)
  }

  // The collected uuids are honored only when the applied launch count is zero.
  private fun loadHonoredUuids(list: List<String>): Maybe<List<String>> =
    appliedLaunchStreaming
      .observeColdLaunch()
      .flatMapMaybe { count: Int ->
        if (count == 0) Maybe.just(list) else Maybe.empty<List<String>>()
      }
      .doOnComplete {
        // Reached when the launch count is non-zero. The Maybe is then empty, so
        // flatMapCompletable completes without saving anything.
        logIgnoredUuids(list)
      }
      .doOnSuccess {
        logHonoredUuids(list)
      }

  private fun logHonoredUuids(list: List<String>) {
    d_2.b("analytics_ele").c("Honored collected  uuids:%s", list)
  }

  private fun logIgnoredUuids(list: List<String>) {
    d_2.b("analytics_ele").c("Ignored collected  uuids:%s", list)
  }

  private fun logAcceptingUuid(it: String) {
    d_2.b("analytics_ele").c("Accepting enqueued uuid:%s", it)
  }

  /**
   * logStopping fires only when the terminal stream completes, not when it emits an item.
   */
  private fun terminalStream(): Observable<Unit> {
    return analyticsFlipFlopTerminalStreaming
      .terminalSignals()
      .doOnComplete { logStopping() }
  }

  companion object {
    private fun logStopping() {
      d_2.b("analytics_ele").c("Stopping accepting uuid now.")
    }
  }
}
