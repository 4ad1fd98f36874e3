package app.auth2

import okhttp3.Request
import okhttp3.Response

/**
 * Tells the OAuth interceptor which failed responses report an invalid token and which requests
 * go to the token endpoint itself (those are never refreshed or retried around).
 */
interface RequestFilter {
    fun isRetryableError(response: Response): Boolean

    fun isRetryable(request: Request): Boolean
}
