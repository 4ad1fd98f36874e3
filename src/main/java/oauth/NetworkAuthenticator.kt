package oauth

/**
 * Puts the session's token on outgoing requests and decides what a response means for the session.
 */
interface NetworkAuthenticator {
    fun <R : Request<out R>> authorize(request: R): R

    fun handleResponse(response: TokenRequest): AuthResult
}
