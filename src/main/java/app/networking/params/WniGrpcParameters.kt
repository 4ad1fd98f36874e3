/*
 * Exposes two boolean gRPC settings, failover feedback and error details, through
 * FailoverParameters, and creates each one afresh from the provider on every read.
 */
package app.networking.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class WniGrpcParameters(private val factory: ParameterProvider) : FailoverParameters {
    override val isFailoverFeedbackEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "wni_grpc_failover_enable_feedback")
    override val isGrpcErrorDetailsEnabled: BoolParameter
        get() = BoolParameter.create(factory, "networking_platform_mobile", "wni_grpc_error_details")
}
