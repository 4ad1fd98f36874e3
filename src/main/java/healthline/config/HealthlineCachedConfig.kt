/*
 * Exposes logging flags and queue sizes by reading the cached values of the common parameter set
 * on every call. Flags are cast to Boolean. Sizes are cast to Number and widened to Long, so a
 * cached value of any other type throws ClassCastException.
 */
package healthline.config

import app.healthline.parameters.SecondParameters as HealthlineCommonParameters
import app.netlog.provider.NetworkLogFactory

internal class HealthlineCachedConfig(
        private val healthlineCommonParameters: HealthlineCommonParameters,
        private val grpcCrashLoggerParameters: NetworkLogFactory
): HealthlineConfig {

    override fun isConsoleLogEnabled(): Boolean =
        healthlineCommonParameters.consoleLoggingEnabled.cachedValue as Boolean

    override fun isAnalyticsLogEnabled(): Boolean {
        return healthlineCommonParameters.analyticsLoggingEnabled.cachedValue as Boolean
    }

    override fun isRamenLogEnabled(): Boolean {
        return healthlineCommonParameters.ramenLoggingEnabled.cachedValue as Boolean
    }

    /**
     * Casting to Number accepts any numeric cached value; for example, an Integer 200 is returned
     * as 200L.
     */
    override fun getAnalyticsLogSize(): Long {
        return (healthlineCommonParameters.analyticsLogsQueueSize.cachedValue as Number).toLong()
    }

    override fun getRamenLogSize(): Long {
        return (healthlineCommonParameters.ramenLogsQueueSize.cachedValue as Number).toLong()
    }

    override fun getNetworkLogSize(): Long {
        return (healthlineCommonParameters.networkLogsQueueSize.cachedValue as Number).toLong()
    }

    override fun getConsoleLogSize(): Long {
        return (healthlineCommonParameters.consoleLogsQueueSize.cachedValue as Number).toLong()
    }

}
