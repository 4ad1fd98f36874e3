package serving

import realtime.ClientProtocol

/**
 * Builds the calls that fetch parameters from the parameter serving endpoint.
 */
interface ParameterServingStrategy<D : ClientProtocol> {
    fun builder(): ParameterServingBuilder<D>
}
