/*
 * Exposes a call's configuration with its metrics; Factory.create builds one as the internal
 * CallResultImpl.
 */
package app.network.metrics

interface CallResult {
    val appMetrics: ApplicationMetrics
    val callConfig: CallConfiguration

    companion object Factory {
        fun create(callConfig: CallConfiguration, appMetrics: ApplicationMetrics): CallResult {
            return CallResultImpl(config = callConfig, appMetrics = appMetrics)
        }
    }
}
