package app.webauth3

import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthCookiesFoundEnum
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthCookiesFoundEvent
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthErrorPayload
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthFailedEnum
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthFailedEvent
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthPayload
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthSkipEnum
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthSkipEvent
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthStartEnum
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthStartEvent
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthSuccessEnum
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthSuccessEvent
import com.zalrilix.analytics.core.AnalyticsTracker

/**
 * Both functions do nothing when the client is null, so callers may pass a nullable client.
 */
object WebAuthAnalytics {

    /**
     * Every status except FAILED has its own event type in trackAuthStatus.
     */
    enum class WebAuthStatus {
        START,
        SUCCESS,
        FAILED,
        SKIP,
        COOKIES_FOUND,
    }

    /**
     * Tracks WebAuth lifecycle events.
     *
     * @param analyticsClient The analytics client to track events against.
     * @param eventType The type of WebAuth event to track.
     * @param payload The WebAuth payload associated with the event.
     */
    fun trackAuthStatus(
        analyticsClient: AnalyticsTracker?,
        eventType: WebAuthStatus,
        payload: WebAuthPayload,
    ) {
        if (analyticsClient == null) return
        // FAILED has no branch of its own. It goes to else and is tracked as a failure event with
        // the message "unknown".
        when (eventType) {
            WebAuthStatus.START -> analyticsClient.track(WebAuthStartEvent(WebAuthStartEnum.ID_D7710DB7_5638, payload))
            WebAuthStatus.SKIP -> analyticsClient.track(WebAuthSkipEvent(WebAuthSkipEnum.ID_52B96E56_B6BD, payload))
            WebAuthStatus.SUCCESS -> analyticsClient.track(WebAuthSuccessEvent(WebAuthSuccessEnum.ID_B103DC7F_961F, payload))
            WebAuthStatus.COOKIES_FOUND -> analyticsClient.track(WebAuthCookiesFoundEvent(WebAuthCookiesFoundEnum.ID_FAAC7D5C_F4DA, payload))
            else -> trackError(analyticsClient, WebAuthErrorPayload(payload, "unknown"))
        }
    }

    /**
     * Tracks a WebAuth failure event.
     *
     * @param analyticsClient The analytics client to track event against.
     * @param payload The WebAuth error payload.
     */
    fun trackError(
        analyticsClient: AnalyticsTracker?,
        payload: WebAuthErrorPayload,
    ) {
        // A null client drops the event without any report.
        if (analyticsClient == null) return
        analyticsClient.track(WebAuthFailedEvent(WebAuthFailedEnum.ID_9B352E10_2713, payload))
    }
}
