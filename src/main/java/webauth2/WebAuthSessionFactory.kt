package webauth2

/**
 * Hands out the app's web sign-in session. Null while the app has made none.
 */
object WebAuthSessionFactory {

    private var session: WebAuthSession? = null

    fun create(): WebAuthSession? = session
}
