/*
 * Declares the reporting calls the session code makes around token refreshes, unauthorized
 * responses, token revocation and remote sign-out logs; an implementation such as
 * OAuthAnalyticsLog decides where each report goes.
 */
package app.oauth.analytics

/**
 * What the session code reports about token refreshes and unauthorized responses.
 */
interface OAuthAnalyticsHelper {
    /**
     * The failure classes passed to trackFailure, reported together with the server code, request
     * path and message.
     */
    enum class AnalyticsReason { UNAUTHORIZED, BAD_REQUEST, TOO_MANY_RETRIES, REFRESH_TOKEN_FAILURE }

    fun trackRefreshSkipped()

    fun trackRefresh(pendingRefreshes: Int)

    fun trackOptimisticRefresh(pendingRefreshes: Int)

    fun trackFailure(reason: AnalyticsReason, code: String, path: String?, message: String?)

    fun trackUnauthorizedWithoutToken(code: String, path: String)

    fun trackUnauthorized(code: String, path: String, is401: Boolean, hasToken: Boolean)

    fun logRevokeNullToken(token: String?, userId: String?, signedIn: Boolean, message: String, includeSSO: Boolean)

    fun logRevokeError(token: String?, userId: String?, signedIn: Boolean, message: String, includeSSO: Boolean)

    fun logRevokeSuccess(token: String?, userId: String?, signedIn: Boolean, message: String, includeSSO: Boolean)

    fun trackDeletedLog(inquirer: String, uuid: String?, appId: String?, appVersion: String?, deleteTime: Long)
}
