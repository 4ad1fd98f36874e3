/*
 * Reports OAuth token health checks to an AnalyticsTracker and exposes the stored token file's
 * modification time. getTimestamp resolves the token file path from the app's data directory and
 * reads its last-modified time. logOAuthDoctorCheckEvent passes its nine arguments unchanged into
 * a single check event. The two paths share only the context and tracker given to the constructor.
 */
package app.oauth.analytics

import android.content.Context
import app.auth2.AnalyticsLogger
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthDoctorCheckPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenDoctorCheckEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenDoctorCheckEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import java.io.File

class OAuthTokenDoctor(context: Context, presidioAnalytics: AnalyticsTracker) : AnalyticsLogger {
    private val context = context
    private val analytics = presidioAnalytics

    // Last-modified time of the stored token file, or -1 when it is missing or unreadable.
    override fun getTimestamp(): Long {
        return runCatching {
            getTokenFile()
                ?.takeIf { it.exists() }
                ?.lastModified() ?: -1L
        }.getOrDefault(-1L)
    }

    /**
     * The path is built one level above filesDir, so the file sits in the shared_prefs folder of
     * the app data directory. Any exception while resolving the path yields null instead of
     * propagating, which getTimestamp then turns into -1.
     */
    private fun getTokenFile(): File? {
        return runCatching {
            val parentDir = context.filesDir.parentFile
            File(parentDir, "shared_prefs/oauth_tokens.xml")
        }.getOrNull()
    }

    override fun logOAuthDoctorCheckEvent(
        type: String,
        source: String,
        key: String?,
        identifier: String?,
        errors: String?,
        timestamp: Double?,
        methodName: String?,
        status: Boolean?,
        sourceHistory: String?
    ) {
        // Every argument, null or not, goes positionally into the payload, so its order must match
        // the payload constructor's parameter order.
        analytics.track(
            OAuthTokenDoctorCheckEvent(
                name = OAuthTokenDoctorCheckEnum.ID_A31CA1DC_7CF5,
                payload = OAuthDoctorCheckPayload(
                    type,
                    source,
                    key,
                    identifier,
                    errors,
                    timestamp,
                    methodName,
                    status,
                    sourceHistory
                )
            )
        )
    }
}
