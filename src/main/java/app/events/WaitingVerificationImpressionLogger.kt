/*
 * Sends one impression event through the analytics tracker each time execute runs. The event's
 * payload carries only the current verification session id.
 */
package app.events

import com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.WaitingVerificationPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.waiting_verification.WaitingVerificationImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.waiting_verification.WaitingVerificationImpressionEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.verification2.VerificationSession

class WaitingVerificationImpressionLogger(
    private val presidioAnalytics: AnalyticsTracker,
    private val analyticsVerificationSession: VerificationSession
) : Executable {
    /**
     * The session id is read at each call of execute and not at construction. It fills the third
     * payload slot, and the other three slots stay null.
     */
    override fun execute() {
        presidioAnalytics.track(
            WaitingVerificationImpressionEvent(
                WaitingVerificationImpressionEnum.ID_3433E6A7_FD95,
                payload = WaitingVerificationPayload(
                    null,
                    null,
                    analyticsVerificationSession.sessionId(),
                    null
                )
            )
        )
    }
}
