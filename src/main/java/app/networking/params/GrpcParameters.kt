/*
 * Exposes the gRPC transport settings as methods, unlike the property-style parameter sets beside
 * it; each method returns a parameter object of the matching type.
 */
package app.networking.params

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter

/** The gRPC transport parameters (GrpcParameterProvider). */
interface GrpcParameters {
    fun disableCronetForGrpc(): BoolParameter
    fun usePassThroughCronetEngine(): BoolParameter
    fun grpcEnableMultiHostChannels(): BoolParameter
    fun grpcInterceptorTracingSample(): DoubleParameter
    fun grpcRequestTimeoutInMills(): LongParameter
}
