/*
 * Maps each gRPC setting to a typed parameter read from the injected store, all under the
 * networking_platform_mobile feature. Every call builds a new parameter object bound to the same
 * store. Only the Double and Long accessors pass an explicit default here.
 */
package app.networking.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter

/**
 * Provide GRPC parameters
 * @param store parameters store
 */
class GrpcParameterProvider(
    private val store: ParameterProvider
) : GrpcParameters {
    /**
     * The boolean accessors give no default of their own and leave that to BoolParameter.create.
     */
    override fun disableCronetForGrpc(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "disable_cronet_for_grpc"
        )
    }

    override fun usePassThroughCronetEngine(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "use_pass_through_cronet_engine"
        )
    }

    override fun grpcEnableMultiHostChannels(): BoolParameter {
        return BoolParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "grpc_enable_multi_host_channels"
        )
    }

    override fun grpcInterceptorTracingSample(): DoubleParameter {
        // Passes 0.0 as the default for the sampling value.
        return DoubleParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "grpc_interceptor_tracing_sample",
            /* defaultValue = */ 0.0
        )
    }

    override fun grpcRequestTimeoutInMills(): LongParameter {
        // Passes 75000 as the default value for this key.
        return LongParameter.create(
            store,
            /* feature = */ "networking_platform_mobile",
            /* parameterName = */ "grpc_request_timeout_in_mills",
            /* defaultValue = */ 75000
        )
    }
}
