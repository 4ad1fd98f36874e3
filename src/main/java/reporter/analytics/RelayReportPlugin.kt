/*
 * A cleanup task that, once started, waits for a delay read from the reporter config, then binds
 * the relay analytics to the tracker obtained from the lazy provider. The timer is tied to the
 * given scope through AutoDispose, so if the scope ends before the delay expires, no binding
 * happens. The tracker is fetched only when the timer fires.
 */
package reporter.analytics

import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterConfigProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.AnalyticsRelay
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class RelayReportPlugin(
    private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val lazyPresidioAnalytics: dagger.Lazy<AnalyticsTracker>,
    private val relayAnalytics: AnalyticsRelay
) : CacheCleanupTask {
    override fun start(scopeProvider: ScopeProvider) {
        scheduleReport(scopeProvider)
    }

    private fun scheduleReport(provider: ScopeProvider) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable<Any>(provider))
            .subscribe { runReport(this) }
    }

    private fun runReport(relayPlugin: RelayReportPlugin) {
        relayPlugin.relayAnalytics.bind(relayPlugin.lazyPresidioAnalytics.get())
    }

    /**
     * Read from the config on each access, so the value at start decides the delay.
     */
    private val delayMillis: Long
        get() = unifiedReporterXpHelper.reportDelayMillis()
}
