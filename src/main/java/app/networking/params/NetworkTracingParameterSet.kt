/*
 * Gathers fifteen tracing and monitoring settings as read-only parameter properties: flags as
 * BoolParameter, tags and lists as StringParameter, and numeric settings as LongParameter.
 */
package app.networking.params

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/** The network tracing and monitoring parameters (NetworkTracingParameters). */
interface NetworkTracingParameterSet {
    val isWniGrpcNetworkTracingEnabled: BoolParameter
    /**
     * Each block or endpoint list is one string parameter; splitting it into entries is left to
     * whatever reads the parameter.
     */
    val grpcNetworkTracingUrlBlockList: StringParameter
    val grpcNetworkTracingTag: StringParameter
    val mpnEndpointNetworkMonitoringEndpointList: StringParameter
    val mpnEndpointNetworkMonitoringTag: StringParameter
    val isGrpcCronetStreamLoggerEnabled: BoolParameter
    val isGetCachedHostNameAnrFixEnabled: BoolParameter
    val isMpnEndpointNetworkMonitoringEnabled: BoolParameter
    val mpnNetworkTracingEnableTracing: LongParameter
    val isMpnNetworkTracingNetworkMonitorEnabled: BoolParameter
    val isMpnNetworkTracingRamenMonitorEnabled: BoolParameter
    val mpnNetworkTracingTag: StringParameter
    val cachedHostNameTimeoutMs: LongParameter
    val isMnScalableNetworkLoggingEnabled: BoolParameter
    val mnScalableNetworkLogEndpointPrefixes: StringParameter
}
