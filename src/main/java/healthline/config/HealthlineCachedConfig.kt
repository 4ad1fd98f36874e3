package healthline.config

import app.healthline.parameters.HealthlineCommonParameters
import app.netlog.provider.NetworkLogFactory

/**
 * Reads cached parameter values, so each call returns the last cached value without a fresh fetch.
 */
internal class HealthlineCachedConfig(
        private val healthlineCommonParameters: HealthlineCommonParameters,
        private val grpcCrashLoggerParameters: NetworkLogFactory
): HealthlineConfig {

    override fun isConsoleLogEnabled(): Boolean =
        healthlineCommonParameters.consoleLogEnabled().cachedValue as Boolean

    override fun isAnalyticsLogEnabled(): Boolean {
        return healthlineCommonParameters.analyticsLogEnabled().cachedValue as Boolean
    }

    override fun isRamenLogEnabled(): Boolean {
        return healthlineCommonParameters.ramenLogEnabled().cachedValue as Boolean
    }

    /**
     * Sizes go through Number so any boxed numeric type converts to Long; a non-numeric value
     * throws ClassCastException.
     */
    override fun getAnalyticsLogSize(): Long {
        return (healthlineCommonParameters.analyticsLogSize().cachedValue as Number).toLong()
    }

    override fun getRamenLogSize(): Long {
        return (healthlineCommonParameters.ramenLogSize().cachedValue as Number).toLong()
    }

    override fun getNetworkLogSize(): Long {
        return (healthlineCommonParameters.networkLogSize().cachedValue as Number).toLong()
    }

    override fun getConsoleLogSize(): Long {
        return (healthlineCommonParameters.consoleLogSize().cachedValue as Number).toLong()
    }

}
