package oauth

import app.oauth.challenge.AuthChallenge

/**
 * A response as the authenticator sees it: the request's path, whether it was a 401 and its challenges.
 */
interface TokenRequest {
    fun path(): String

    fun isUnauthorized(): Boolean

    fun challenges(): List<AuthChallenge>
}
