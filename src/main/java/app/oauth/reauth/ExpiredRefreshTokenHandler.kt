/*
 * Re-authenticates after a refresh token expires by handing the session's current access token to
 * a token refresher and writing the refreshed tokens back into the session. Each call tracks an
 * init analytics event first, then either a success event or a failure event whose payload names
 * the returned failure.
 */
package app.oauth.reauth

import app.auth2.OAuthTokenRefresher
import app.auth2.SessionManager
import com.uber.platform.analytics.libraries.common.identity.oauth.ExpiredRefreshTokenHandlingFailedEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.ExpiredRefreshTokenHandlingFailedEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.ExpiredRefreshTokenHandlingInitEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.ExpiredRefreshTokenHandlingInitEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.ExpiredRefreshTokenHandlingSuccessEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.ExpiredRefreshTokenHandlingSuccessEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthBasicErrorMessagePayload
import com.zalrilix.analytics.core.AnalyticsTracker

class ExpiredRefreshTokenHandler(
        private val reAuthenticator: OAuthTokenRefresher,
        private val oAuthTokenManager: SessionManager,
        private val presidioAnalytics: AnalyticsTracker
) : ExpiredTokenReAuthenticator {

    override suspend fun reAuthenticate(): ExpiredTokenReAuthenticator.ReAuthenticationResult {
        trackInit()
        // Inside run the access token is the receiver, and a null token skips the block entirely,
        // so only then do the UserUUIDNotPresent lines below execute.
        oAuthTokenManager.getAccessToken()?.run {
            val refreshResult = reAuthenticator.refreshTokens(this)
            // Any refresh result other than Success maps to ReAuthenticationNotAvailable.
            if (refreshResult is OAuthTokenRefresher.RefreshResult.Success) {
                // The session is updated before success is tracked and returned, so the stored
                // tokens match the ones handed back.
                oAuthTokenManager.updateSession(refreshResult.oAuthTokens)
                trackSuccess()
                // Because run is inline, this return exits reAuthenticate itself rather than just
                // the block.
                return ExpiredTokenReAuthenticator.ReAuthenticationResult.ReAuthenticated(refreshResult.oAuthTokens)
            } else {
                // A data object's toString yields its simple name, so the failure reason recorded
                // here is the text ReAuthenticationNotAvailable.
                trackFailure(ExpiredTokenReAuthenticator.ReAuthenticationResult.ReAuthenticationFailure.ReAuthenticationNotAvailable.toString())
                return ExpiredTokenReAuthenticator.ReAuthenticationResult.ReAuthenticationFailure.ReAuthenticationNotAvailable
            }
        }
        trackFailure(ExpiredTokenReAuthenticator.ReAuthenticationResult.ReAuthenticationFailure.UserUUIDNotPresent.toString())
        return ExpiredTokenReAuthenticator.ReAuthenticationResult.ReAuthenticationFailure.UserUUIDNotPresent
    }

    private fun trackFailure(reason: String) {
        val customValue = OAuthBasicErrorMessagePayload(reason)
        presidioAnalytics.track(ExpiredRefreshTokenHandlingFailedEvent(
                eventUUID = ExpiredRefreshTokenHandlingFailedEnum.ID_75B5B636_8CEE,
                customValue = customValue))
    }

    private fun trackSuccess() {
        presidioAnalytics.track(ExpiredRefreshTokenHandlingSuccessEvent(
                eventUUID = ExpiredRefreshTokenHandlingSuccessEnum.ID_3363F31D_B124))
    }

    private fun trackInit() {
        presidioAnalytics.track(ExpiredRefreshTokenHandlingInitEvent(
                eventUUID = ExpiredRefreshTokenHandlingInitEnum.ID_B592FD15_4D8E))
    }
}
