/*
 * Turns help-screen listener callbacks into typed analytics events and sends each one to the
 * tracker right away. Every event carries a payload built from the verification session id, which
 * is read when the callback runs. The button, help-node and URL events wrap that shared payload
 * together with one extra string. The class keeps no state besides its two constructor arguments,
 * and no order of calls is enforced. The callback names don't match the events they send, so check
 * the event type before relying on a name.
 */
package app.help

import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenButtonPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenCloseTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenCloseTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenHelpNodeCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenHelpNodeCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenHelpNodePayload
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenPrimaryButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenPrimaryButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenSecondaryButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenSecondaryButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenUrlCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenUrlCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.InfoScreenUrlPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.verification2.VerificationSession

/**
 * Analytics event logger for Info Screen.
 */
class InfoScreenAnalyticsLogger(
    presidioAnalytics: AnalyticsTracker,
    analyticsVerificationSession: VerificationSession
) : HelpScreenListener {

    /**
     * The tracker is held under a local name, and every callback sends its event through it
     * synchronously.
     */
    private val analytics = presidioAnalytics

    /**
     * The session is kept rather than its id, so each event calls sessionId() again. A session
     * whose id changes is reflected in later events.
     */
    private val verificationSession = analyticsVerificationSession

    /**
     * Logs the screen impression event.
     */
    override fun onShown() {
        // The impression event carries only the session payload, with no extra field.
        analytics.track(
            InfoScreenImpressionEvent(
                eventUUID = InfoScreenImpressionEnum.ID_93CA27AC_22D9,
                payload = InfoScreenPayload(
                    verificationSessionUUID = verificationSession.sessionId()
                )
            )
        )
    }

    /**
     * Logs the close button tap event.
     */
    override fun onDismissed() {
        // The close-tap event has the same payload shape as the impression event and differs only
        // in its event type and id constant.
        analytics.track(
            InfoScreenCloseTapEvent(
                eventUUID = InfoScreenCloseTapEnum.ID_E0D22869_C3BC,
                payload = InfoScreenPayload(
                    verificationSessionUUID = verificationSession.sessionId()
                )
            )
        )
    }

    /**
     * Logs the primary button tap event.
     *
     * @param title title of the primary button.
     */
    override fun onShownFor(title: String) {
        // This callback sends the primary-button tap event, not an impression. The given title is
        // attached next to the session payload.
        analytics.track(
            InfoScreenPrimaryButtonTapEvent(
                eventUUID = InfoScreenPrimaryButtonTapEnum.ID_4B93365A_AB80,
                payload = InfoScreenButtonPayload(
                    sharedPayload = InfoScreenPayload(verificationSession.sessionId()),
                    title = title
                )
            )
        )
    }

    /**
     * Logs the secondary button tap event.
     *
     * @param title title of the secondary button.
     */
    override fun onDismissedFor(title: String) {
        // This callback sends the secondary-button tap event. The title is passed through
        // unchanged and is not checked, so an empty title is logged as it is.
        analytics.track(
            InfoScreenSecondaryButtonTapEvent(
                eventUUID = InfoScreenSecondaryButtonTapEnum.ID_71EC9C85_8C7A,
                payload = InfoScreenButtonPayload(
                    sharedPayload = InfoScreenPayload(verificationSession.sessionId()),
                    title = title
                )
            )
        )
    }

    /**
     * Logs the help node event.
     *
     * @param helpNodeId id of the help node.
     */
    override fun onError(helpNodeId: String) {
        // Despite the callback's name, this sends the help-node custom event, and its extra field
        // is the given help node id.
        analytics.track(
            InfoScreenHelpNodeCustomEvent(
                eventUUID = InfoScreenHelpNodeCustomEnum.ID_71506CC6_4155,
                payload = InfoScreenHelpNodePayload(
                    sharedPayload = InfoScreenPayload(verificationSession.sessionId()),
                    helpNodeId = helpNodeId
                )
            )
        )
    }

    /**
     * Logs the URL event.
     *
     * @param url url string.
     */
    override fun onMessage(url: String) {
        // This callback sends the URL custom event. The string is recorded as given, without
        // parsing or validation.
        analytics.track(
            InfoScreenUrlCustomEvent(
                eventUUID = InfoScreenUrlCustomEnum.ID_32E4937E_7EB8,
                payload = InfoScreenUrlPayload(
                    sharedPayload = InfoScreenPayload(verificationSession.sessionId()),
                    url = url
                )
            )
        )
    }
}
