/*
 * Reports flow selector analytics events. Each of the three methods builds one typed event with a
 * fixed enum identifier and a payload holding the verification session id, then hands it to the
 * injected AnalyticsTracker. No state is kept between calls, and the session id is read from the
 * session object on every call.
 */
package dradato.analytics

import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorClosedTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorClosedTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorMarkdownUrlTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorMarkdownUrlTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorMarkdownUrlTapPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.IdentityVerificationFlowSelectorPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.verification2.VerificationSession

/**
 * Analytics tracker for the flow selector.
 */
class DradaToAnalyticsTracker(
    private val presidioAnalytics: AnalyticsTracker,
    private val analyticsVerificationSession: VerificationSession,
) : DradaToAnalyticsEvents {
    /**
     * Puts the tapped link in the payload next to the session id, so one event ties the link to
     * the session.
     */
    override fun trackMarkdownUrlTap(url: String) {
        presidioAnalytics.track(
            IdentityVerificationFlowSelectorMarkdownUrlTapEvent(
                IdentityVerificationFlowSelectorMarkdownUrlTapEnum.ID_862BB1BC_7901,
                payload = IdentityVerificationFlowSelectorMarkdownUrlTapPayload(
                    url, analyticsVerificationSession.id,
                ),
            ),
        )
    }

    /**
     * Records that the selector was shown; the payload carries only the session id.
     */
    override fun trackImpression() {
        presidioAnalytics.track(
            IdentityVerificationFlowSelectorImpressionEvent(
                IdentityVerificationFlowSelectorImpressionEnum.ID_310D3DDF_1321,
                payload = IdentityVerificationFlowSelectorPayload(
                    analyticsVerificationSession.id,
                ),
            ),
        )
    }

    /**
     * Records a close tap, using the same session-only payload type as the impression event.
     */
    override fun trackClosedTap() {
        presidioAnalytics.track(
            IdentityVerificationFlowSelectorClosedTapEvent(
                IdentityVerificationFlowSelectorClosedTapEnum.ID_8BF29EA3_3773,
                payload = IdentityVerificationFlowSelectorPayload(
                    analyticsVerificationSession.id,
                ),
            ),
        )
    }
}
