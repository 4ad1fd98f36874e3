/*
 * Suspending refresh by credential identifier, yielding new tokens or a marker that
 * re-authentication is unavailable.
 */
package app.auth2

interface OAuthTokenRefresher {
    suspend fun refreshTokens(credentialIdentifier: String): RefreshResult

    sealed class RefreshResult {
        data object ReAuthenticationNotAvailable : RefreshResult()
        class Success(val oAuthTokens: OAuthTokens) : RefreshResult()
    }
}
