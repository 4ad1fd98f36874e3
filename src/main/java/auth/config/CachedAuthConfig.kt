/*
 * Implements AuthConfig by reading each setting from the cachedValue of the matching parameter in
 * an AuthParameters built from the given ParameterProvider. Every getter delegates directly, with
 * no transformation, so defaults and caching come from the parameter objects.
 */
package auth.config

import app.parameters2.ParameterProvider

internal open class CachedAuthConfig constructor(cachedParameters: ParameterProvider) : AuthConfig {
    /**
     * Built once per instance, but the DefaultAuthParameters getters still create a fresh
     * parameter object on every access.
     */
    private val parameters: AuthParameters = AuthParameters.create(cachedParameters)

    override fun isDynamicAuthFlowsEnabled(): Boolean {
        return parameters.isDynamicAuthFlowsEnabled.cachedValue
    }

    override fun getReauthStartTimeoutMilliseconds(): Long {
        return parameters.getReauthStartTimeoutMilliseconds.cachedValue
    }

    override fun isDynamicAuthTestEnabled(): Boolean {
        return parameters.isDynamicAuthTestEnabled.cachedValue
    }

    override fun getDynamicAuthTestEndpoint(): String {
        return parameters.getDynamicAuthTestEndpoint.cachedValue
    }

    override fun getDynamicAuthTestMaxAge(): Long {
        return parameters.getDynamicAuthTestMaxAge.cachedValue
    }

    override fun getDynamicAuthTestAcrValues(): String {
        return parameters.getDynamicAuthTestAcrValues.cachedValue
    }
}
