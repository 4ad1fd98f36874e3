/*
 * Chooses the gate once, at creation: a DefaultMigrationGate when the cached enable flag is on,
 * otherwise the shared NoOpMigrationGate.
 */
package app.migration

import com.zalrilix.analytics.core.AnalyticsTracker
import app.parameters2.ParameterProvider

internal object MigrationGateFactory {
    @JvmStatic
    fun create(
            analytics: AnalyticsTracker,
            cachedParameters: ParameterProvider
    ): MigrationGate {
        val parameters = MigrationParameters.from(cachedParameters);

        // A gate returned while the flag is off stays the no-op object for its whole life.
        return if (parameters.isMigrationEnabled().cachedValue) {
            DefaultMigrationGate(analytics, cachedParameters)
        } else {
            NoOpMigrationGate
        }
    }
}
