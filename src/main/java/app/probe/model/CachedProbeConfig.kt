/*
 * Adapts call parameters into a probe configuration, reading each setting's cached value at the
 * moment a property is read.
 */
package app.probe.model

import app.network.metrics.ProtocolVersion
import app.networking.params.CallParams

internal class CachedProbeConfig(
    private val params: CallParams
) : ProbeConfig {
    /**
     * Every getter reads cachedValue on each access, so callers see the current cached values
     * rather than a snapshot from construction.
     */
    override val isEnabled: Boolean
        get() = params.isNetworkProbeEnabled.cachedValue
    override val durationMs: Long
        get() = params.networkProbeTimeoutMs.cachedValue
    override val host: String
        get() = params.networkProbeHostname.cachedValue
    /**
     * region is taken from the endpoint path parameter, and isSecure below from the probe logging
     * flag.
     */
    override val region: String
        get() = params.networkProbeEndpointPath.cachedValue
    override val isSecure: Boolean
        get() = params.isNetworkProbeLoggingEnabled.cachedValue
    override val protocol: ProtocolVersion
        get() {
            val value = params.networkProbeProtocol.cachedValue.lowercase()
            // Matching is a substring test after lowercasing, with http2 checked first:
            // "HTTP2,HTTP3" gives HTTP2, while "h3" matches neither and gives UNKNOWN.
            return when {
                value.contains("http2") -> ProtocolVersion.HTTP2
                value.contains("http3") -> ProtocolVersion.HTTP3
                else -> ProtocolVersion.UNKNOWN
            }
        }
}
