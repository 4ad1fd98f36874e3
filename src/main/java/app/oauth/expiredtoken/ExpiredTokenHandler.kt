/*
 * Contract for recovering from an expired token: handle suspends, then returns new tokens or
 * NotHandled.
 */
package app.oauth.expiredtoken

import app.auth2.OAuthTokens

interface ExpiredTokenHandler {

    sealed class Result2 {
        data class Handled(val oAuthTokens: OAuthTokens) : Result2()
        data object NotHandled : Result2()
    }

    suspend fun handle(): Result2
}
