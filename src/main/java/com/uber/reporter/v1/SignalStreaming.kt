/*
 * Combines periodic timer ticks with eager-flush signals from app backgrounding and the legacy
 * reporter stream into one throttled signal stream. Every helper is a getter, so each read of
 * signals builds a fresh chain and rereads the interval, divisor and schedulers. After throttling,
 * emissions move to the signal scheduler and are counted in the debug log.
 */
package com.uber.reporter.v1

import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterHelper
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.Signal
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import app.reporter.SchedulerConfig

class SignalStreaming constructor(
  private val unifiedReporterXpHelper: ReporterHelper,
  private val schedulerProvider: SchedulerConfig,
  private val externalStreaming: AppLifecycleStreaming,
  private val legacyReporterInternalSignalStreaming: SignalStream
) {
  /**
   * With a divisor of 4 the window is 1250 ms; a divisor of zero makes this Long division throw
   * ArithmeticException when the chain is built.
   */
  private val throttleInterval: Long get() = 5_000L / unifiedReporterXpHelper.throttleDivisor
  private val pool get() = schedulerProvider.tickScheduler()
  private val timer get() = getTimer(schedulerProvider)
  private val throttleSchedulers get() = schedulerProvider.throttleScheduler()
  private val signalPool get() = schedulerProvider.signalScheduler()

  private val persistCounter = AtomicInteger()

  val signals : Observable<Signal?>
    get() = Observable.merge(tickSignals, mergeExternal())
        .compose(throttler)
        .observeOn(signalPool)
        .doOnNext { logPersistEmit() }

  private val throttler get() = ObservableTransformer<Signal?, Signal?> { upstream: Observable<Signal?> ->
    upstream.throttleFirst(throttleInterval, TimeUnit.MILLISECONDS, throttleSchedulers)
  }

  private fun logPersistEmit() {
    ReporterDebugLog.logf(LogCategory.SIGNAL, "[%s]:Emitting signal to persist message into disk", persistCounter.incrementAndGet())
  }

  private fun mergeExternal(): Observable<Signal?> {
    return Observable.merge(externalSignals, legacySignals).doOnNext { logEagerFlush() }
  }

  private val legacySignals get() : Observable<Signal?> {
    return legacyReporterInternalSignalStreaming.signals
  }

  private val externalSignals: Observable<Signal?>
    get() = externalStreaming.signals

  private fun logEagerFlush() {
    ReporterDebugLog.log(LogCategory.SIGNAL, "Emitting eager flush memory message into disk signal")
  }

  private val tickSignals : Observable<Signal?>
    get() = timer
        .observeOn(pool)
        .map { signal }

  private val signal get() = Signal.create()

  private fun getTimer(schedulerProvider: SchedulerConfig) =
      Observable.interval(unifiedReporterXpHelper.tickInterval, TimeUnit.MILLISECONDS, schedulerProvider.timerScheduler())
}
