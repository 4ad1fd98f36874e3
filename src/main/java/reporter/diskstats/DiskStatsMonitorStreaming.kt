/*
 * Turns throttled app-status signals into disk-statistics monitor events, but only when the config
 * provider enables the monitor; otherwise the stream completes at once with no events. Each signal
 * triggers a fresh read of the repository's stats detail, which ReporterDiskStatsMapper turns into
 * a ReboundedMessageMonitorEvent that is then wrapped as a ReporterInternalEvent.
 */
package reporter.diskstats

import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedMessageMonitorEvent
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.ReboundedMessageMonitorInternalEvent
import com.uber.reporter.model.internal.ReporterDiskStatsDetail
import com.uber.reporter.model.internal.ReporterInternalEvent
import disk.AuditableMessageRepo
import io.reactivex.Flowable
import io.reactivex.Single

class DiskStatsMonitorStreaming(
    private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val reporterDiskStatsSignalStreaming: ThrottledAppEventSignal,
    private val auditableMessageModelRepo: AuditableMessageRepo
) {
    fun monitorEvents(): Flowable<ReporterInternalEvent> {
        return when {
            // The flag is checked once, when this method is called, so changing it later does not
            // affect a stream already returned.
            unifiedReporterXpHelper.isDiskStatsMonitorEnabled() -> monitorEventStream()
            else -> Flowable.empty()
        }
    }

    private fun monitorEventStream(): Flowable<ReporterInternalEvent> {
        // An error from any single read propagates through flatMapSingle and terminates the whole
        // event stream.
        return reporterDiskStatsSignalStreaming.throttledSignals()
            .flatMapSingle { createMonitorSingle() }
    }

    private fun createMonitorSingle(): Single<ReporterInternalEvent> {
        // fromCallable defers the read until each Single is subscribed, so every signal reads the
        // stats as they are at that moment rather than reusing an earlier snapshot.
        return Single.fromCallable {
            loadDiskStats()
        }
            .map(StatsToMonitorEvent::toMonitorEvent)
            .map(MonitorEventWrapper::wrapInternalEvent)
    }

    private fun loadDiskStats(): ReporterDiskStatsDetail {
        return auditableMessageModelRepo.getRepo.readDetail()
    }

    private object StatsToMonitorEvent {
        fun toMonitorEvent(detail: ReporterDiskStatsDetail): ReboundedMessageMonitorEvent {
            return ReporterDiskStatsMapper.buildMonitorEvent(detail)
        }
    }

    private object MonitorEventWrapper {
        fun wrapInternalEvent(event: ReboundedMessageMonitorEvent): ReporterInternalEvent {
            return ReboundedMessageMonitorInternalEvent(event)
        }
    }
}
