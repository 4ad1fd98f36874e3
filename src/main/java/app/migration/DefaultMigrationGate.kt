/*
 * Answers gate queries from cached migration parameters: whether migration is enabled, which
 * tracker to use, and a block list parsed from a comma-separated string.
 */
package app.migration

import com.zalrilix.analytics.core.AnalyticsTracker
import app.parameters2.ParameterProvider

internal class DefaultMigrationGate(
        private val analytics: AnalyticsTracker,
        cachedParameters: ParameterProvider
) : MigrationGate {
    private val parameters = MigrationParameters.from(cachedParameters)
    /**
     * The DiffJsonBuilder is built on the first getTracker call and reused afterwards.
     */
    private val lazyTracker = lazy<MigrationTracker> { DiffJsonBuilder(analytics, parameters) }

    override fun isEnabled(): Boolean {
        return parameters.isMigrationEnabled().cachedValue
    }

    override fun getTracker(): MigrationTracker {
        return lazyTracker.value
    }

    override fun getBlockList(): List<String> {
        val blockListString = parameters.getBlockList().cachedValue
        // For example, " a, ,b " gives [a, b], and an empty string gives an empty list.
        return blockListString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
