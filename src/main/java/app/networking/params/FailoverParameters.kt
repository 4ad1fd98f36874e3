package app.networking.params

import com.uber.parameters.models.BoolParameter

/** The gRPC failover switches (WniGrpcParameters). */
interface FailoverParameters {
    val isFailoverFeedbackEnabled: BoolParameter
    val isGrpcErrorDetailsEnabled: BoolParameter
}
