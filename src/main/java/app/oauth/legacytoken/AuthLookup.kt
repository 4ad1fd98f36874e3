package app.oauth.legacytoken

import app.auth2.OAuthTokens
import com.google.common.base.Optional

/**
 * Hands out the legacy API token of a sign-in (see OAuthLegacyTokenReceiver).
 */
interface AuthLookup {
  fun isSupported(incomingToken: String?, oAuthTokens: OAuthTokens?): Boolean

  fun buildTitle(incomingToken: String?, legacyTokenObtentionFlow: AuthScreen): String

  fun findCredential(apiToken: String): Optional<String>

  fun buildMessage(incomingToken: String?, oAuthTokens: OAuthTokens?): String
}
