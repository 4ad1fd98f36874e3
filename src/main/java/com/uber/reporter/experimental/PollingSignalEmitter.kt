package com.uber.reporter.experimental

import app.reporter.FlushReason
import app.reporter.SchedulerConfig
import app.reporter.SchedulerSwitcher
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.math.min
import reporter.polling.PollingSignalRelays

/**
 * The core signal kicker.
 */
class PollingSignalEmitter(
    private val externalSignalStreaming: PollingSignalRelays,
    private val schedulerProvider: SchedulerConfig,
    unifiedReporterXpHelper: ReporterConfigProvider
) {
  /**
   * Read once at construction. Later config changes do not affect the start delay or the delay
   * restored by resetBackoff.
   */
  private val initialDelayMs = unifiedReporterXpHelper.initialPollingDelayMs()
  private var currentDelayMs = initialDelayMs
  private val maxDelayMs = 21600000 // 6 hours
  private var backoffActive = false

  /**
   * Doubles the polling delay until it hits the cap
   */
  fun increaseBackoff() {
    // Each call doubles the delay, even when backoff is already active. For example, 60000 ms
    // becomes 120000, then 240000, and so on until it is clamped at maxDelayMs.
    currentDelayMs = min((currentDelayMs * 2).toDouble(), maxDelayMs.toDouble()).toLong()
    backoffActive = true
  }

  fun isBackingOff(): Boolean {
    return backoffActive
  }

  /**
   * Resets the polling delay to the initial value. This is a no-op if backoff isn't active
   */
  fun resetBackoff() {
    if (backoffActive) {
      backoffActive = false
      currentDelayMs = initialDelayMs
    }
  }

  /**
   * The timer side emits once as soon as it is subscribed, then once after each delay. External
   * signals are merged in alongside and do not restart the running timer.
   */
  fun pollingSignals(): Observable<Boolean> = Observable.merge(
      pollingTimerSignals(),
      externalSignals()
  )

  /**
   * The signal stream from the external source.
   */
  private fun externalSignals(): Observable<Boolean> = externalSignalStreaming
      .observeExternalExecute()
      .map { true } // Convert to tick for fire.

  /**
   * The signal stream from the polling timer, repeated after each delay.
   */
  private fun pollingTimerSignals(): Observable<Boolean> = Observable
      .just(true)
      .doOnNext { logRawSignal() }
      .repeatWhen { pollingDelays(it) }
      .doOnNext { logPollingSignal(it) }

  /**
   * currentDelayMs is read at each repeat, so a backoff change takes effect on the next timer, not
   * the one already counting down.
   */
  private fun pollingDelays(
      observable: Observable<Any>
  ): Observable<Long> = observable
      .flatMap { startTimer(currentDelayMs) }

  /**
   * The countdown runs on the polling scheduler. Its emission is then moved to the IO scheduler,
   * so downstream polling work runs there.
   */
  private fun startTimer(
      delayMs: Long
  ): Observable<Long> = Observable
      .timer(
          delayMs,
          TimeUnit.MILLISECONDS,
          timerScheduler()
      )
      .doOnSubscribe { logTimerStarted(delayMs) }
      .compose {
        // Move the timer emissions onto the IO scheduler source.
        onIOScheduler(it)
      }
      .doOnNext {
        logTimerConcluded(delayMs)
      }

  private fun timerScheduler(): Scheduler = schedulerProvider.pollingScheduler()

  private fun onIOScheduler(
      observable: Observable<Long>
  ): ObservableSource<Long> = SchedulerSwitcher.toIOSchedulerSource(
      FlushReason.QUEUE_FLUSH,
      observable,
      schedulerProvider
  )

  private fun logTimerConcluded(delayMs: Long) {
    ReporterDebugLog.info(
        LogCategory.SIGNAL,
        "Polling timer countdown concluded after %s ms",
        delayMs
    )
  }

  /**
   * Logger for the polling signals.
   */
  companion object {
    private fun logRawSignal() {
      ReporterDebugLog.debug(
          LogCategory.SIGNAL,
          "Emitting raw signal to kick off polling."
      )
    }

    private fun logTimerStarted(delayMs: Long) {
      ReporterDebugLog.info(
          LogCategory.SIGNAL,
          "Polling timer countdown started with %s ms",
          delayMs
      )
    }

    private fun logPollingSignal(b: Boolean) {
      ReporterDebugLog.debug(
          LogCategory.SIGNAL,
          "Emitting polling signal:%s",
          b
      )
    }
  }
}
