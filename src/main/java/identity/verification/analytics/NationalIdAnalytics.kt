/*
 * Sends one analytics event for each tracked screen view or tap in a national ID verification
 * screen, each stamped with the current verification session id. Every tracking method calls
 * buildVerificationPayload at call time, so the session id is read again for each event rather
 * than once at construction. The help button tap and close help screen events also carry a screen
 * name taken from the optional info view model, and that name is null when the optional was
 * absent. The class keeps no mutable state of its own, so the tracking methods can be called in
 * any order and any number of times.
 */
package identity.verification.analytics

import com.google.common.base.Optional
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDCloseButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDCloseButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDCloseHelpScreenCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDCloseHelpScreenCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDHelpButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDHelpButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDHelpScreenImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDHelpScreenImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDHelpScreenTypePayload
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDMainScreenImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDMainScreenImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDSeeMoreInfoButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDSeeMoreInfoButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDSubmitButtonTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDSubmitButtonTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDValidationErrorCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDValidationErrorCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDValidationErrorPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.NationalIDVerificationPayload
import com.uber.safety.identity.verification.national.id.model.InfoViewModel
import com.uber.safety.identity.verification.national.id.model.NationalIdInfoViewModel
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.verification2.VerificationSession

/**
 * Implements both MetaContractTracker and LanneRaListener, so callers of either interface reach
 * the same tracking methods below.
 */
class NationalIdAnalytics(
    presidioAnalytics: AnalyticsTracker,
    analyticsVerificationSession: VerificationSession,
    infoViewModelOptional: Optional<InfoViewModel>
) : MetaContractTracker, LanneRaListener {

    private val analytics: AnalyticsTracker = presidioAnalytics
    private val verificationSession: VerificationSession = analyticsVerificationSession
    /**
     * Guava's orNull turns an absent Optional into null, and it is read once here, so a view model
     * supplied later never reaches the help events.
     */
    private val infoViewModel: InfoViewModel? = infoViewModelOptional.orNull()

    /**
     * Rebuilt on every event so that each event carries whatever sessionId() returns at that
     * moment.
     */
    private fun buildVerificationPayload() = NationalIDVerificationPayload(
        sessionUuid = verificationSession.sessionId()
    )

    override fun trackMainScreenImpression() {
        analytics.track(
            NationalIDMainScreenImpressionEvent(
                name = NationalIDMainScreenImpressionEnum.ID_646D8565_1A64,
                verification = buildVerificationPayload()
            )
        )
    }

    /**
     * Only the session is recorded, wrapped in NationalIDValidationErrorPayload; nothing about
     * which input failed is sent.
     */
    override fun trackValidationError() {
        analytics.track(
            NationalIDValidationErrorCustomEvent(
                name = NationalIDValidationErrorCustomEnum.ID_D3B16E06_D4C5,
                payload = NationalIDValidationErrorPayload(
                    verification = buildVerificationPayload()
                )
            )
        )
    }

    /**
     * Shares its payload type with trackHelpButtonTap, so a help button tap and the matching close
     * help screen event report the same screen name for the same view model.
     */
    override fun trackCloseHelpScreen() {
        analytics.track(
            NationalIDCloseHelpScreenCustomEvent(
                name = NationalIDCloseHelpScreenCustomEnum.ID_C9589214_DAD8,
                payload = NationalIDHelpScreenTypePayload(
                    verification = buildVerificationPayload(),
                    screenName = infoViewModel?.getScreenName()
                )
            )
        )
    }

    override fun trackCloseButtonTap() {
        analytics.track(
            NationalIDCloseButtonTapEvent(
                name = NationalIDCloseButtonTapEnum.ID_0140F28E_9C2E,
                verification = buildVerificationPayload()
            )
        )
    }

    override fun trackHelpButtonTap() {
        analytics.track(
            NationalIDHelpButtonTapEvent(
                name = NationalIDHelpButtonTapEnum.ID_102056C2_4236,
                payload = NationalIDHelpScreenTypePayload(
                    verification = buildVerificationPayload(),
                    screenName = infoViewModel?.getScreenName()
                )
            )
        )
    }

    override fun trackSubmitButtonTap() {
        analytics.track(
            NationalIDSubmitButtonTapEvent(
                name = NationalIDSubmitButtonTapEnum.ID_56EA4FC2_9D9A,
                verification = buildVerificationPayload()
            )
        )
    }

    /**
     * Unlike the help button and close help screen events, this impression sends only the session
     * payload and no screen name.
     */
    override fun trackHelpScreenImpression() {
        analytics.track(
            NationalIDHelpScreenImpressionEvent(
                name = NationalIDHelpScreenImpressionEnum.ID_025E8BB9_A7AA,
                verification = buildVerificationPayload()
            )
        )
    }

    override fun trackSeeMoreInfoTap() {
        analytics.track(
            NationalIDSeeMoreInfoButtonTapEvent(
                name = NationalIDSeeMoreInfoButtonTapEnum.ID_FE7C2298_600D,
                verification = buildVerificationPayload()
            )
        )
    }

    companion object {

        /**
         * Because this when is an expression with no else branch, the compiler requires every
         * InfoViewModel subtype to be covered, so adding a subtype forces a new branch here; for
         * example, a NationalIdInfoViewModel yields "nationalIDInfoScreen".
         */
        fun InfoViewModel.getScreenName(): String = when (this) {
            is NationalIdInfoViewModel -> {
                "nationalIDInfoScreen"
            }
            is InfoViewModel.HelpIssueViewModel -> {
                "nationalIDHelpNode"
            }
        }
    }
}
