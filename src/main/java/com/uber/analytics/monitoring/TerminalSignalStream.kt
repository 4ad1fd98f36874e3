package com.uber.analytics.monitoring

import com.uber.app.lifecycle.event.AppEvent
import com.uber.app.lifecycle.event.AppEventStream
import com.uber.app.lifecycle.event.AppStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import logging.Logger
import app.reporter.SchedulerConfig

/**
 * Terminal signal for the analytics UUID flip-flop check.
 */
class TerminalSignalStream(
  private val appEventStreaming: AppEventStream,
  private val schedulerProvider: SchedulerConfig
) {

  /**
   * [terminalSignals] emits a single signal when the first of the background event stream
   * and the 60 second timer emits.
   */
  fun terminalSignals(): Observable<Unit> {
    // The first emission from either source wins and all later ones are dropped, so this emits at
    // most once.
    return Observable.merge(appBackgroundEvents(), timerSignal())
        .firstElement()
        .map { }
        .toObservable()
        .doOnNext {
          // The payload is always Unit, so the log shows only that the signal fired.
          logTerminalSignal(it)
        }
  }

  private fun logTerminalSignal(
    terminalSignal: Unit
  ) =
    Logger.tag("analytics_ele")
        .log("logOn raw TerminalSignalEmitted:%s", terminalSignal)

  /**
   * Uses the injected timer scheduler, so the 60 second wait follows whatever scheduler is
   * supplied.
   */
  private fun timerSignal(): Observable<Long> {
    return Observable.timer(
        60,
        TimeUnit.SECONDS,
        schedulerProvider.timerScheduler
    )
  }

  /**
   * App statuses filtered to background, after skipping the status the relay replays on
   * subscribe; the first one is taken.
   */
  private fun appBackgroundEvents() =
    appEventStreaming
        .events()
        .skip(1)
        .map(AppEventStatusExtractor::extractStatus)
        .filter(BackgroundStatusPredicate::isBackground)
        .take(1)

  private object AppEventStatusExtractor {
    fun extractStatus(appEvent: AppEvent) = appEvent.appStatus
  }

  private object BackgroundStatusPredicate {
    fun isBackground(appStatus: AppStatus) = appStatus == AppStatus.BACKGROUND
  }
}
