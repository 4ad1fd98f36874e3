/*
 * Supplies the network-probe settings behind CallParams: an on switch, a logging switch, a
 * timeout, and the target host, path and protocol as separate strings. Each getter calls create on
 * every read, passing the shared namespace and its own key.
 */
package app.networking.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

class WniNetworkProbeParameters(private val factory: ParameterProvider) : CallParams {
    override val isNetworkProbeEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "wni_network_probe_enabled")
    override val networkProbeTimeoutMs: LongParameter
        get() = LongParameter.create(factory, "networking_platform_mobile", "wni_network_probe_timeout_ms", 30_000L)
    /**
     * The host and the endpoint path are separate parameters, and nothing in this class joins
     * them, so changing either key affects only that piece.
     */
    override val networkProbeHostname: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "wni_network_probe_hostname", "https://cn-geo1.example")
    override val networkProbeEndpointPath: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "wni_network_probe_endpoint_path", "/rt/health")
    override val networkProbeProtocol: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "wni_network_probe_protocol", "http3")
    override val isNetworkProbeLoggingEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "wni_network_probe_logging_enabled")
}
