/*
 * Exposes the OAuth settings as read-only values, so session code reads plain numbers, flags and a
 * list rather than parameter objects. No setters are declared; whether each read returns a fixed
 * or a current value depends on the implementation.
 */
package app.auth.config

/**
 * The OAuth settings the session code reads (see CachedOAuthParameters for their sources).
 */
interface OAuthConfiguration {
    val refreshBeforeExpiryMillis: Long
    val refreshMaxTries: Long
    val refreshTokenRequestFrequency: Long
    val oauthRefreshMaxDurationMillis: Long
    val isTestClientIdEnabled: Boolean
    val isLogoutWorkTimeoutSet: Boolean
    val oauthLogoutWorkTimeoutMillis: Long
    val isSpecificExceptionEnabled: Boolean
    val isTokenVerificationEnabled: Boolean
    val exemptEndpoints: List<String>
    val oauthWrapRefreshExceptionAsIoEnabled: Boolean
    val oauthTokenDoctorParameterEnabled: Boolean
    val oauthTokenPersistMaxRetries: Long
    val oauthTokenCommitRetryDelayInMillis: Long
    val oauthNewOauthTokenMismatchEventEnabled: Boolean
    val oauthTokenPersistenceCallbackEnabled: Boolean
    val oauthInvalidateRefreshTokenMaxRetry: Long
    val useLegacyAuth: Boolean
}
