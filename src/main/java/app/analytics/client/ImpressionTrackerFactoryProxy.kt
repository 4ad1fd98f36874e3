/*
 * Forwards to ImpressionTrackerFactory with identical arguments and adds no logic, so both entry
 * points build the same client.
 */
package app.analytics.client

import app.analytics.clock.ClockingSnapshotProvider
import app.parameters2.ParameterProvider
import com.zalrilix.analytics.core.AnalyticsTracker

object ImpressionTrackerFactoryProxy {

    fun createImpressionTracker(cachedParameters: ParameterProvider,
        presidioAnalytics : AnalyticsTracker,
        clockingSnapshotProviding: ClockingSnapshotProvider
    ): AnalyticsClient {
        return ImpressionTrackerFactory.createImpressionTracker(
            cachedParameters,
            presidioAnalytics,
            clockingSnapshotProviding
        )
    }
}
