/*
 * Sends identity-verification error analytics through the injected tracker. logErrorEvent records
 * that an error screen was shown, with its reason and the actions offered. logButtonAction records
 * which button was tapped and what kind of action it was. Both events read the flow instance id
 * from the session at the moment of the call, so events from one flow share the same id. The class
 * holds no state beyond its two dependencies.
 */
package error.tracking

import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionTapEnum
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionTapEvent
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionType
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorButtonType
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorPayload
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorTapPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import identityverification.AnalyticsVerificationSession
import lm.x_2

internal class IdentityVerificationErrorAnalytics(
  private val presidioAnalytics: AnalyticsTracker,
  private val analyticsVerificationSession: AnalyticsVerificationSession,
) : ErrorLogger {
  
  override fun logErrorEvent(
    reason: String,
    actionsAvailable: List<String>
  ) {
    // The error reason goes into the errorCode field exactly as given, and the list of available
    // actions is passed through x_2.a first.
    presidioAnalytics.track(
      IdentityVerificationErrorImpressionEvent(
        eventUUID = IdentityVerificationErrorImpressionEnum.ID_AB1B8CDB_2DC7,
        payload = IdentityVerificationErrorPayload(
          flowInstanceId = analyticsVerificationSession.sessionId(),
          actionsAvailable = x_2.a(actionsAvailable),
          errorCode = reason
        )
      )
    )
  }
  
  override fun logButtonAction(
    buttonType: IdentityVerificationErrorButtonType,
    actionType: IdentityVerificationErrorActionType
  ) {
    // The button type and the action type are recorded as given; this method does not check them
    // against the actions that logErrorEvent reported.
    presidioAnalytics.track(
      IdentityVerificationErrorActionTapEvent(
        eventUUID = IdentityVerificationErrorActionTapEnum.ID_B94C5B6A_8D7E,
        payload = IdentityVerificationErrorTapPayload(
          type = actionType,
          buttonType = buttonType,
          flowInstanceId = analyticsVerificationSession.sessionId(),
        )
      )
    )
  }
}
