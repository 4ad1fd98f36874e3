package auth.config

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * Provides the parameters that configure dynamic authentication flows
 *
 * To create an instance of this interface use the factory method [AuthParameters.create]
 */
interface AuthParameters {
    /**
     * Each member is a parameter handle rather than a plain value, so callers read it through an
     * accessor such as cachedValue.
     */
    val isDynamicAuthFlowsEnabled: BoolParameter

    val getReauthStartTimeoutMilliseconds: LongParameter

    val isDynamicAuthTestEnabled: BoolParameter

    val getDynamicAuthTestEndpoint: StringParameter

    val getDynamicAuthTestMaxAge: LongParameter

    val getDynamicAuthTestAcrValues: StringParameter

    companion object {
        /**
         * Factory method to create an instance of the [AuthParameters] interface
         * @param cachedParameters the parameter provider
         * @return an instance of the [AuthParameters] interface
         */
        fun create(cachedParameters: ParameterProvider): AuthParameters {
            // Callers get an implementation through this method instead of constructing one
            // directly.
            return DefaultAuthParameters(cachedParameters)
        }
    }
}
