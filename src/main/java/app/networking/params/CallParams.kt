/*
 * Groups six network probe settings as parameter objects; CallParamsFactory supplies the
 * implementation, which is backed by a ParameterProvider.
 */
package app.networking.params

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/** The network probe parameters (WniNetworkProbeParameters). */
interface CallParams {
    val isNetworkProbeEnabled: BoolParameter
    val networkProbeTimeoutMs: LongParameter
    val networkProbeHostname: StringParameter
    val networkProbeEndpointPath: StringParameter
    val networkProbeProtocol: StringParameter
    val isNetworkProbeLoggingEnabled: BoolParameter
}
