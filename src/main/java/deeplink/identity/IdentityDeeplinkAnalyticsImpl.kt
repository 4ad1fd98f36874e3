/*
 * Reports identity deeplink outcomes to an AnalyticsTracker. Every method sends the same event
 * name, and the payload's action tells the outcomes apart: received, handled or invalid link.
 */
package deeplink.identity

import android.content.Intent
import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkAction
import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkEnum
import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkEvent
import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkPayload
import com.zalrilix.analytics.core.AnalyticsTracker

class IdentityDeeplinkAnalyticsImpl(private val presidioAnalytics: AnalyticsTracker) :
    IdentityDeeplinkAnalytics {
    /**
     * The payload carries the type's path string, for example "usl_session_verification" for
     * UslSessionVerification.
     */
    override fun trackReceived(deeplinkType: DeeplinkType) {
        presidioAnalytics.track(
            IdentityDeeplinkEvent(
                eventName = IdentityDeeplinkEnum.ID_D917875E_7C2A,
                payload = IdentityDeeplinkPayload(
                    action = IdentityDeeplinkAction.RECEIVED,
                    deeplinkType = deeplinkType.getPath(),
                ),
            ),
        )
    }

    /**
     * Same payload shape as trackReceived, differing only in the HANDLED action.
     */
    override fun trackHandled(deeplinkType: DeeplinkType) {
        presidioAnalytics.track(
            IdentityDeeplinkEvent(
                eventName = IdentityDeeplinkEnum.ID_D917875E_7C2A,
                payload = IdentityDeeplinkPayload(
                    action = IdentityDeeplinkAction.HANDLED,
                    deeplinkType = deeplinkType.getPath(),
                ),
            ),
        )
    }

    /**
     * Sends the raw URI string instead of a deeplink type; if intent.data is null, Kotlin's
     * nullable toString yields the text "null".
     */
    override fun trackInvalidLink(intent: Intent) {
        presidioAnalytics.track(
            IdentityDeeplinkEvent(
                eventName = IdentityDeeplinkEnum.ID_D917875E_7C2A,
                payload = IdentityDeeplinkPayload(
                    action = IdentityDeeplinkAction.INVALID_LINK,
                    invalidLink = intent.data.toString(),
                ),
            ),
        )
    }
}
