/*
 * Builds identity deeplink analytics events and sends them through the AnalyticsTracker passed to
 * each call, with one method for each outcome a deeplink can have: received, handled, failed or
 * invalid. All four use the same event identifier and differ only in the action value and in which
 * payload fields they fill. The object keeps no state, and the code imposes no order on the calls.
 */
package identity.usl.analytics

import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkAction
import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkEnum
import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkEvent
import com.uber.platform.analytics.libraries.common.identity.usl.IdentityDeeplinkPayload
import com.zalrilix.analytics.core.AnalyticsTracker

object IdentityDeeplinkLogger {

    /**
     * Records the RECEIVED action; type is required, while flowContext, source and deeplinkId may
     * be left out and are then passed as null, with flowContext going into the payload's context
     * field.
     */
    fun logDeeplinkReceived(
        presidioAnalytics: AnalyticsTracker,
        type: String,
        flowContext: String? = null,
        source: String? = null,
        deeplinkId: String? = null
    ) {
        presidioAnalytics.track(
            IdentityDeeplinkEvent(
                eventUUID = IdentityDeeplinkEnum.ID_D917875E_7C2A,
                payload = IdentityDeeplinkPayload(
                    action = IdentityDeeplinkAction.RECEIVED,
                    type = type,
                    context = flowContext,
                    id = deeplinkId,
                    source = source
                )
            )
        )
    }

    /**
     * Builds exactly the same payload as logDeeplinkReceived except that the action is HANDLED, so
     * the two events carry the same type, context, id and source fields.
     */
    fun logDeeplinkHandled(
        presidioAnalytics: AnalyticsTracker,
        type: String,
        flowContext: String? = null,
        source: String? = null,
        deeplinkId: String? = null
    ) {
        presidioAnalytics.track(
            IdentityDeeplinkEvent(
                eventUUID = IdentityDeeplinkEnum.ID_D917875E_7C2A,
                payload = IdentityDeeplinkPayload(
                    action = IdentityDeeplinkAction.HANDLED,
                    type = type,
                    context = flowContext,
                    id = deeplinkId,
                    source = source
                )
            )
        )
    }

    /**
     * Records FAILED; unlike the received and handled methods, type is optional here and no source
     * argument exists, so source is never set on this payload.
     */
    fun logDeeplinkFailed(
        presidioAnalytics: AnalyticsTracker,
        deeplinkType: String? = null,
        flowContext: String? = null,
        deeplinkId: String? = null
    ) {
        presidioAnalytics.track(
            IdentityDeeplinkEvent(
                eventUUID = IdentityDeeplinkEnum.ID_D917875E_7C2A,
                payload = IdentityDeeplinkPayload(
                    action = IdentityDeeplinkAction.FAILED,
                    type = deeplinkType,
                    context = flowContext,
                    id = deeplinkId
                )
            )
        )
    }

    /**
     * Records INVALID_LINK with the raw url, which may be null, stored in the context field; type,
     * id and source are not set.
     */
    fun logDeeplinkInvalid(
        presidioAnalytics: AnalyticsTracker,
        url: String?
    ) {
        presidioAnalytics.track(
            IdentityDeeplinkEvent(
                eventUUID = IdentityDeeplinkEnum.ID_D917875E_7C2A,
                payload = IdentityDeeplinkPayload(
                    action = IdentityDeeplinkAction.INVALID_LINK,
                    context = url
                )
            )
        )
    }
}
