package auth.config

/**
 * The sign-in settings read from the cached auth parameters (see [CachedAuthConfig]).
 */
interface AuthConfig {
    fun isDynamicAuthFlowsEnabled(): Boolean

    fun getReauthStartTimeoutMilliseconds(): Long

    fun isDynamicAuthTestEnabled(): Boolean

    fun getDynamicAuthTestEndpoint(): String

    fun getDynamicAuthTestMaxAge(): Long

    fun getDynamicAuthTestAcrValues(): String
}
