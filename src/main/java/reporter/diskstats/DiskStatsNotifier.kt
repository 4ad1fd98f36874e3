/*
 * Subscribes to the disk-stats monitor stream for the lifetime of the given scope and passes each
 * event to the reporter notifier.
 */
package reporter.diskstats

import reporter.api.ReporterBindings
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import app.reporter.events.ReporterNotifier

class DiskStatsNotifier(
    private val reporterDiskStatsStreaming: DiskStatsMonitorStreaming,
    private val unifiedReporterInternalNotifying: ReporterNotifier
) : ReporterBindings {

    override fun bind(scopeProvider: ScopeProvider) {
        reporterDiskStatsStreaming.monitorEvents()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { unifiedReporterInternalNotifying.notifyEvent(it) },
                { _ -> }
            )
    }
}
