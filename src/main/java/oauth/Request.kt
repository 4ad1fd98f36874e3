package oauth

/**
 * An outgoing request as the authenticator sees it: its path, and a copy carrying a token.
 */
interface Request<R : Request<R>> {
    fun path(): String

    fun withToken(token: String): R
}
