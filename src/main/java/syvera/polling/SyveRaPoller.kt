/*
 * Produces a recurring Unit polling signal, gated by isSyveRaPollingEnabled. When enabled, it
 * waits a configured start delay on a timer scheduler, then emits once per configured interval and
 * is observed on a separate scheduler. When disabled, the returned stream is empty. Debug log
 * lines under TIER_ZERO mark the start of the countdown, the end of the delay and each iteration.
 */
package syvera.polling

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import app.reporter.SchedulerConfig

class SyveRaPoller(
    private val xpHelper: ReporterConfigProvider,
    private val schedulerProvider: SchedulerConfig
) {
    fun stream(): Observable<Unit> {
        // The flag is checked once, when stream() is called, so a later config change does not
        // alter a stream already returned.
        return if (isEnabled()) syveRaStream() else Observable.empty<Unit>()
    }

    private fun isEnabled(): Boolean {
        return xpHelper.isSyveRaPollingEnabled
    }

    private fun syveRaStream(): Observable<Unit> {
        return delayedStream(xpHelper.getSyveRaStartMs().get())
    }

    private fun delayedStream(delayMs: Long): Observable<Unit> {
        // doOnSubscribe logs when the countdown starts and doOnComplete logs when the timer fires.
        // Only then does andThen subscribe to the interval stream.
        return Completable.timer(delayMs, TimeUnit.MILLISECONDS, delayScheduler())
            .doOnSubscribe(Consumer<Disposable> { logCountdown(delayMs) })
            .doOnComplete(Action { logStart(delayMs) })
            .andThen(intervalStream())
    }

    private fun delayScheduler(): Scheduler {
        return schedulerProvider.syveRaTimerScheduler()
    }

    private fun logStart(delayMs: Long) {
        ReporterDebugLog.log(LogCategory.TIER_ZERO, "starting emitting tier zero polling signal after %s ms", delayMs)
    }

    private fun logCountdown(delayMs: Long) {
        ReporterDebugLog.log(LogCategory.TIER_ZERO, "Counting down to start emitting tier zero polling signal %s ms", delayMs)
    }

    private fun intervalStream(): Observable<Unit> {
        // The interval length is read when the stream is assembled. Ticks count up from 0, so the
        // first signal is logged as iteration 0, one interval after the delay ends.
        return Observable.interval(
            xpHelper.getSyveRaIntervalMs().get(),
            TimeUnit.MILLISECONDS,
            schedulerProvider.syveRaIntervalScheduler()
        ).observeOn(schedulerProvider.syveRaObserveScheduler())
            .doOnNext { tick -> logIteration(tick) }
            .map(PollTickSink)
    }

    private fun logIteration(iteration: Long) {
        ReporterDebugLog.log(
            LogCategory.TIER_ZERO,
            "[iteration:%s]:Emitting tier zero polling signal",
            iteration
        )
    }

    // Maps each tick to Unit.
    private object PollTickSink : (Long) -> Unit {
        override fun invoke(tick: Long) {}
    }
}
