/*
 * Groups the gRPC, endpoint-monitoring, host-name lookup and scalable-logging tracing settings
 * behind NetworkTracingParameterSet. Every property is a getter with no backing field, so each
 * read calls the matching create factory again. Each call passes the injected ParameterProvider,
 * the shared networking_platform_mobile namespace and the property's own key, and the String and
 * Long properties also pass a literal as the last argument. Nothing here is cached or validated,
 * so repeated reads each go through create.
 */
package app.networking.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

class NetworkTracingParameters(private val factory: ParameterProvider) : NetworkTracingParameterSet {
    override val isWniGrpcNetworkTracingEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "wni_grpc_network_tracing")
    /**
     * The block list is a single StringParameter, and this class does no splitting, so the list
     * format is decided wherever the value is read.
     */
    override val grpcNetworkTracingUrlBlockList: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "grpc_network_tracing_url_block_list", "/event/user/v2")
    override val grpcNetworkTracingTag: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "grpc_network_tracing_tag", "enable_network_monitoring")
    override val mpnEndpointNetworkMonitoringEndpointList: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "mpn_endpoint_network_monitoring_endpoint_list", "")
    override val mpnEndpointNetworkMonitoringTag: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "mpn_endpoint_network_monitoring_tag", "")
    override val isGrpcCronetStreamLoggerEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "grpc_cronet_stream_logger")
    /**
     * This key starts with is_, unlike every other boolean key in this class, so it must be
     * matched exactly when it is looked up by name.
     */
    override val isGetCachedHostNameAnrFixEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "is_get_cached_host_name_anr_fix_enabled")
    override val isMpnEndpointNetworkMonitoringEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "mpn_endpoint_network_monitoring")
    /**
     * Despite the enable-style name, this key is read as a LongParameter, so callers get a number
     * rather than a boolean.
     */
    override val mpnNetworkTracingEnableTracing: LongParameter
        get() = LongParameter.create(factory, "networking_platform_mobile", "mpn_network_tracing_enable_tracing", 0L)
    override val isMpnNetworkTracingNetworkMonitorEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "mpn_network_tracing_network_monitor")
    override val isMpnNetworkTracingRamenMonitorEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "mpn_network_tracing_ramen_monitor")
    override val mpnNetworkTracingTag: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "mpn_network_tracing_tag", "")
    /**
     * The key spells the unit out as milli_seconds while the property name says Ms, so search by
     * the key string when tracing this setting.
     */
    override val cachedHostNameTimeoutMs: LongParameter
        get() = LongParameter.create(factory, "networking_platform_mobile", "get_cached_host_name_timeout_in_milli_seconds", 500L)
    override val isMnScalableNetworkLoggingEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "mn_scalable_network_logging")
    /**
     * The prefixes are held as one string, and nothing here separates them into entries.
     */
    override val mnScalableNetworkLogEndpointPrefixes: StringParameter
        get() = StringParameter.create(factory, "networking_platform_mobile", "mn_scalable_network_log_endpoint_prefixes", "/rt")
}
