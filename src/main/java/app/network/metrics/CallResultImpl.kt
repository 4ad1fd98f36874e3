/*
 * Stores the configuration and metrics passed in under the CallResult properties.
 */
package app.network.metrics

internal class CallResultImpl(
    config: CallConfiguration,
    appMetrics: ApplicationMetrics
) : CallResult {
    override val callConfig: CallConfiguration = config
    override val appMetrics: ApplicationMetrics = appMetrics
}
