package app.networking.params

import app.parameters2.ParameterProvider

/**
 * Makes the network probe parameters over the given parameter source.
 */
object CallParamsFactory {
    @JvmStatic
    fun create(parameters: ParameterProvider): CallParams = WniNetworkProbeParameters(parameters)
}
