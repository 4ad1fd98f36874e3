/*
 * Declares a suspending re-authentication contract whose outcome is a sealed result: either
 * refreshed tokens, or one of two failure objects that callers can match exhaustively.
 */
package app.oauth.reauth

import app.auth2.OAuthTokens

interface ExpiredTokenReAuthenticator {

    suspend fun reAuthenticate(): ReAuthenticationResult

    sealed interface ReAuthenticationResult {
        data class ReAuthenticated(val oAuthTokens: OAuthTokens) : ReAuthenticationResult

        sealed class ReAuthenticationFailure : ReAuthenticationResult {

            data object UserUUIDNotPresent : ReAuthenticationFailure()

            data object ReAuthenticationNotAvailable : ReAuthenticationFailure()
        }
    }
}
