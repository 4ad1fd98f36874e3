/*
 * Turns each OAuthAnalyticsHelper report into a single log line under the tag OAuthAnalytics.
 * trackFailure, logRevokeNullToken and logRevokeError write at error level, and every other report
 * writes at info level.
 */
package app.oauth.analytics

import logging.Logger

/**
 * Writes the session's OAuth reports to the app's log (the typed-event reporter, PresidioOAuthReporter, is another
 * version of this interface).
 */
class OAuthAnalyticsLog : OAuthAnalyticsHelper {
    /**
     * Created once per instance, so every report of this logger shares the tag.
     */
    private val log = Logger.tag("OAuthAnalytics")

    override fun trackRefreshSkipped() = log.info("refresh skipped while logging out")

    override fun trackRefresh(pendingRefreshes: Int) = log.info("refresh, %d pending", pendingRefreshes)

    override fun trackOptimisticRefresh(pendingRefreshes: Int) = log.info("optimistic refresh, %d pending", pendingRefreshes)

    override fun trackFailure(reason: OAuthAnalyticsHelper.AnalyticsReason, code: String, path: String?, message: String?) =
        log.error("%s %s %s: %s", reason, code, path, message)

    override fun trackUnauthorizedWithoutToken(code: String, path: String) = log.info("%s without token: %s", code, path)

    override fun trackUnauthorized(code: String, path: String, is401: Boolean, hasToken: Boolean) =
        log.info("%s %s (401: %s, token: %s)", code, path, is401, hasToken)

    /**
     * Only message and includeSSO reach the log; the token, user id and signed-in flag are
     * accepted but not written, and the same holds for the two revoke methods below.
     */
    override fun logRevokeNullToken(token: String?, userId: String?, signedIn: Boolean, message: String, includeSSO: Boolean) =
        log.error("revoke: %s (sso: %s)", message, includeSSO)

    override fun logRevokeError(token: String?, userId: String?, signedIn: Boolean, message: String, includeSSO: Boolean) =
        log.error("revoke: %s (sso: %s)", message, includeSSO)

    override fun logRevokeSuccess(token: String?, userId: String?, signedIn: Boolean, message: String, includeSSO: Boolean) =
        log.info("revoke: %s (sso: %s)", message, includeSSO)

    /**
     * inquirer is not written; the line carries appId, appVersion, deleteTime and uuid in that
     * order.
     */
    override fun trackDeletedLog(inquirer: String, uuid: String?, appId: String?, appVersion: String?, deleteTime: Long) =
        log.info("signed out by %s %s at %d (trace %s)", appId, appVersion, deleteTime, uuid)
}
