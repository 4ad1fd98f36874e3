/*
 * Decides whether a legacy API token or stored OAuth tokens are usable and picks which token
 * string to hand out, with "no-token" as the fallback. isSupported and buildMessage check the
 * incoming token and the given tokens. findCredential instead checks the session manager's current
 * token. Only buildTitle sends analytics.
 */
package app.oauth.legacytoken

import app.auth2.OAuthTokens
import app.auth2.SessionManager
import com.google.common.base.Optional
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthLegacyApiTokenReceivedEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthLegacyApiTokenReceivedEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthLegacyApiTokenReceivedPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthLegacyApiTokenReceivedScenario
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthLegacyApiTokenReceivedType
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType
import com.zalrilix.analytics.core.AnalyticsTracker

/**
 * Resolves the legacy API token handed out to callers, falling back to "no-token",
 * and tracks whether a token was received.
 */
class OAuthLegacyTokenReceiver(
    private val presidioAnalytics: AnalyticsTracker,
    private val oAuthTokenManager: SessionManager
) : AuthLookup {

    override fun isSupported(
        incomingToken: String?,
        oAuthTokens: OAuthTokens?
    ): Boolean {
        // True when either source is usable: a null incoming token still passes if the tokens have
        // a refresh token, a non-empty access token and a positive expiry.
        return isNonEmpty(incomingToken) || hasValidTokens(oAuthTokens)
    }

    private fun isNonEmpty(incomingToken: String?) = !incomingToken.isNullOrEmpty()

    /**
     * All four conditions must hold; a zero or negative expiry, or a null or empty refresh token,
     * makes the tokens invalid.
     */
    private fun hasValidTokens(oAuthTokens: OAuthTokens?) =
        oAuthTokens != null
            && !oAuthTokens.refreshToken.isNullOrEmpty()
            && oAuthTokens.accessToken.length > 0
            && oAuthTokens.expiryTimeInSeconds > 0

    override fun buildTitle(
        incomingToken: String?,
        legacyTokenObtentionFlow: AuthScreen
    ): String {
        // Null and empty tokens are treated alike: both are tracked as empty and replaced by
        // "no-token".
        if (incomingToken.isNullOrEmpty()) {
            trackTokenReceived(
                legacyTokenObtentionFlow,
                OAuthLegacyApiTokenReceivedType.EMPTY_API_TOKEN_RECEIVED
            )
            return "no-token"
        }
        trackTokenReceived(legacyTokenObtentionFlow, OAuthLegacyApiTokenReceivedType.API_TOKEN_RECEIVED)
        return incomingToken
    }

    override fun findCredential(apiToken: String): Optional<String> {
        // The Optional is always present, since the resolved value is never null.
        return Optional.of(resolveFallbackToken(apiToken))
    }

    override fun buildMessage(
        incomingToken: String?,
        oAuthTokens: OAuthTokens?
    ): String {
        // A non-empty incoming token is returned as is; in every other case, whatever the stored
        // tokens hold, the result is "no-token".
        if (!incomingToken.isNullOrEmpty() || !hasValidTokens(oAuthTokens)) {
            if (!incomingToken.isNullOrEmpty()) {
                return incomingToken
            }
            return "no-token"
        }
        return "no-token"
    }

    // The incoming token is only handed out while the token manager holds no token.
    private fun resolveFallbackToken(incomingToken: String): String {
        return if (oAuthTokenManager.token.isNullOrEmpty()) {
            incomingToken
        } else {
            "no-token"
        }
    }

    private fun trackTokenReceived(
        authLandingScreen: AuthScreen,
        type: OAuthLegacyApiTokenReceivedType
    ) {
        // Each call sends one event with a fixed event id and the custom event type, and its
        // payload pairs the received type with the screen's scenario.
        OAuthLegacyApiTokenReceivedEvent(
            OAuthLegacyApiTokenReceivedEnum.ID_6F16C69B_6D4E,
            AnalyticsEventType.CUSTOM,
            OAuthLegacyApiTokenReceivedPayload(
                type,
                authLandingScreen.toScenario()
            )
        ).let(presidioAnalytics::track)
    }

    private fun AuthScreen.toScenario(): OAuthLegacyApiTokenReceivedScenario {
        // The when has no else branch, so a new AuthScreen case stops compilation here until it is
        // mapped.
        return when (this) {
            AuthScreen.SignUp -> OAuthLegacyApiTokenReceivedScenario.SIGN_UP
            AuthScreen.SignIn -> OAuthLegacyApiTokenReceivedScenario.SIGN_IN
            AuthScreen.ChangePassword -> OAuthLegacyApiTokenReceivedScenario.CHANGE_PASSWORD
            AuthScreen.AddPassword -> OAuthLegacyApiTokenReceivedScenario.ADD_PASSWORD
        }
    }
}
