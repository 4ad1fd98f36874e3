/*
 * Picks which AnalyticsClient to build from two cached flags, checking the second flag before the
 * first, so the second wins when both are on.
 */
package app.analytics.client

import app.analytics.ClockingAnalyticsTracker
import app.analytics.NoOpAnalyticsTracker
import app.analytics.clock.ClockingSnapshotProvider
import app.analytics.parameters.ImpressionAnalyticsParameters
import app.parameters2.ParameterProvider
import com.zalrilix.analytics.core.AnalyticsTracker

object ImpressionTrackerFactory {

    fun createImpressionTracker(
        cachedParameters: ParameterProvider,
        presidioAnalytics : AnalyticsTracker,
        clockingSnapshotProviding: ClockingSnapshotProvider
    ): AnalyticsClient {
        val parametersProvider = ImpressionAnalyticsParameters(cachedParameters)
        // Values are read once here, so a later flag change does not swap the client already
        // returned.
        return if(parametersProvider.getSecondBoolParameter().getCachedValue()) {
            // toInt keeps only the low 32 bits, so a Long above Int.MAX_VALUE wraps.
            val maxBatchSize = parametersProvider.getFirstLongParameter().getCachedValue().toInt()
            val flushIntervalMs = parametersProvider.getSecondLongParameter().getCachedValue()
            ClockingAnalyticsTracker(
                presidioAnalytics,
                clockingSnapshotProviding,
                maxBatchSize = maxBatchSize,
                flushIntervalMs = flushIntervalMs)
        }else{
            // Reached only when the second flag is off; with both flags off, the no-op client is
            // returned.
            if(parametersProvider.getFirstBoolParameter().getCachedValue()){
                NoOpAnalyticsTracker(
                    presidioAnalytics,
                    clockingSnapshotProviding)
            }else{
                NoOpImpressionTracker()
            }
        }
    }
}
