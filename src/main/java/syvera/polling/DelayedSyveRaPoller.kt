/*
 * Emits a Unit signal on a fixed interval after an initial delay when delayed polling is enabled;
 * otherwise the stream completes with no items. The delay and the interval come from
 * ReporterConfigProvider. The start timer, the interval and the observation each use their own
 * scheduler from SchedulerConfig.
 */
package syvera.polling

import com.uber.reporter.ReporterConfigProvider
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import app.reporter.SchedulerConfig

class DelayedSyveRaPoller(
    private val xpHelper: ReporterConfigProvider,
    private val schedulerProvider: SchedulerConfig
) {
    fun stream(): Observable<Unit> {
        return if (xpHelper.isDelayedPollingEnabled) {
            delayedStream()
        } else {
            Observable.empty<Unit>()
        }
    }

    private fun delayedStream(): Observable<Unit> {
        // Read when stream() is called, not per subscription, as is the interval length in
        // pollingInterval().
        val startDelayMs: Long = xpHelper.getDelayedStartMs().get()

        return Completable.timer(
            startDelayMs,
            TimeUnit.MILLISECONDS,
            schedulerProvider.delayedPollingTimerScheduler()
        ).andThen(pollingInterval())
    }

    private fun pollingInterval(): Observable<Unit> {
        // The first tick comes one full interval after the timer ends. For example, a 5000 ms
        // delay and a 1000 ms interval give ticks at about 6000 ms and 7000 ms.
        return Observable.interval(
            xpHelper.getPollingIntervalMs().get(),
            TimeUnit.MILLISECONDS,
            schedulerProvider.delayedPollingIntervalScheduler()
        ).observeOn(schedulerProvider.delayedPollingObserveScheduler())
            .map(DelayTickSink)
    }

    // Maps each tick to Unit.
    private object DelayTickSink : (Long) -> Unit {
        override fun invoke(tick: Long) {}
    }
}
