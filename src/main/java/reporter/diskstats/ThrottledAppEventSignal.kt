/*
 * Produces a stream of Unit ticks from app lifecycle changes, throttled to at most one per
 * configured interval. App events are reduced to their status, and consecutive repeats are
 * dropped. throttleLast then emits the latest change at the end of each window on the throttle
 * scheduler. Ticks are delivered on the observe scheduler as a Flowable that keeps only the newest
 * pending tick.
 */
package reporter.diskstats

import com.uber.app.lifecycle.event.AppEvent
import com.uber.app.lifecycle.event.AppEventStream
import com.uber.app.lifecycle.event.AppStatus
import com.uber.reporter.ReporterConfigProvider
import app.reporter.SchedulerConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ThrottledAppEventSignal(
    private val xpHelper: ReporterConfigProvider,
    private val appEventStreaming: AppEventStream,
    private val schedulerProvider: SchedulerConfig
) {

    fun throttledSignals(): Flowable<Unit> {
        return lifecycleSignals()
            .throttleLast(
                throttleIntervalSeconds().toLong(),
                TimeUnit.SECONDS,
                schedulerProvider.throttleScheduler()
            )
            .observeOn(schedulerProvider.observeScheduler())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    private fun throttleIntervalSeconds(): Int {
        return xpHelper.diskStatsThrottleSeconds()
    }

    // Emits once per change of the app status.
    private fun lifecycleSignals(): Observable<Unit> {
        return appEventStreaming
            .events()
            .map { LifecycleExtractor.extractLifecycle(it) }
            .distinctUntilChanged()
            .map { EventSink.acceptEvent(it) }
    }

    private object LifecycleExtractor {
        fun extractLifecycle(event: AppEvent): AppStatus {
            return event.appStatus
        }
    }

    private object EventSink {
        fun acceptEvent(appStatus: AppStatus) {
        }
    }
}
