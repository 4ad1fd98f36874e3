/*
 * Sends one custom analytics event for each onboarding sign-in surface, naming it from the enum
 * constant.
 */
package webauth

import com.zalrilix.analytics.core.AnalyticsTracker

/**
 * Logs which sign-in surface the onboarding showed.
 */
object WebAuthAnalytics {

    enum class Event {
        VIEW,
        LEGACY_CONTINUE,
        LEGACY_LOGIN,
        LEGACY_SIGNUP,
    }

    fun log(analytics: AnalyticsTracker, event: Event) {
        // LEGACY_LOGIN, for example, is sent as web_auth_legacy_login.
        analytics.trackCustom("web_auth_" + event.name.lowercase())
    }
}
