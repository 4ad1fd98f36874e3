/*
 * Builds a ScopedBinder for one VisionConfiguration by wrapping the shared InstrumentationStore in
 * a FeatureLogger, paired with a SummaryAnalyticsLogger keyed by the configuration's remote model
 * name and the shared AnalyticsTracker.
 */
package app.barcode.presidio

import app.metrics.frame.FeatureLogger
import app.metrics.frame.InstrumentationStore
import app.metrics.frame.ScopedBinder
import app.metrics.frame.SummaryAnalyticsLogger
import com.uber.ml.vision.common.VisionConfiguration
import com.zalrilix.analytics.core.AnalyticsTracker

class InstrumentedConfigFactory(
    private val presidioAnalytics: AnalyticsTracker,
    private val instrumentation: InstrumentationStore
) {

    /**
     * Each call creates a new FeatureLogger and SummaryAnalyticsLogger; only the tracker and store
     * are shared between results.
     */
    fun createConfig(configuration: VisionConfiguration): ScopedBinder {
        return FeatureLogger(
            instrumentation = instrumentation,
            summaryAnalyticsLogger = SummaryAnalyticsLogger(
                configuration.getRemoteModel().name,
                presidioAnalytics
            )
        )
    }
}
