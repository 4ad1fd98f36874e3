/*
 * Adapts the re-authenticator to the expired-token contract: handle suspends on reAuthenticate and
 * returns Handled with the new tokens only for a ReAuthenticated result, otherwise NotHandled.
 */
package app.oauth.expiredtoken

import app.oauth.reauth.ExpiredTokenReAuthenticator

class RefreshExpiredTokenHandler(
    private val expiredRefreshToken: ExpiredTokenReAuthenticator,
) : ExpiredTokenHandler {

    override suspend fun handle(): ExpiredTokenHandler.Result2 {
        val result = expiredRefreshToken.reAuthenticate()
        return if (result is ExpiredTokenReAuthenticator.ReAuthenticationResult.ReAuthenticated) {
            ExpiredTokenHandler.Result2.Handled(result.oAuthTokens)
        } else {
            ExpiredTokenHandler.Result2.NotHandled
        }
    }
}
