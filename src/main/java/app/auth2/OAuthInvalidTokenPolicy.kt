package app.auth2

import java.util.Locale
import okhttp3.Request
import okhttp3.Response

/**
 * Request filter policy for OAuth token failures.
 *
 * A response counts only when a Bearer challenge explicitly reports invalid_token, and a request
 * counts only when it targets the OAuth token endpoint.
 */
class OAuthInvalidTokenPolicy : RequestFilter {
    /**
     * One matching WWW-Authenticate value among several is enough.
     */
    override fun isRetryableError(response: Response): Boolean {
        return hasInvalidTokenChallenge(response.headers("WWW-Authenticate"))
    }

    /**
     * Values are lowercased with Locale.ROOT, so any casing of "Bearer" matches. The error
     * parameter must still appear exactly as error="invalid_token", with quotes.
     */
    private fun hasInvalidTokenChallenge(authenticateHeaders: List<String>): Boolean {
        return authenticateHeaders.any { authenticateHeader ->
            authenticateHeader.lowercase(Locale.ROOT).startsWith("bearer") &&
                authenticateHeader.lowercase(Locale.ROOT).contains("error=\"invalid_token\"")
        }
    }

    /**
     * The path must match exactly, so a trailing slash or any other path does not count.
     */
    override fun isRetryable(request: Request): Boolean {
        return request.url.toUri().path == "/rt/identity/oauth2/token"
    }

    companion object
}
