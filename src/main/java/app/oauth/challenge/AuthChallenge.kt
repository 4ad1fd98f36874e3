package app.oauth.challenge

/**
 * One WWW-Authenticate challenge of a response: its scheme and its parameters.
 */
class AuthChallenge(private val scheme: String, private val parameters: Map<String, String>) {
    fun scheme(): String = scheme

    fun parameters(): Map<String, String> = parameters
}
