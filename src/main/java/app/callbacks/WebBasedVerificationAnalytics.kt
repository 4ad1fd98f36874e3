/*
 * Turns the verification listener callbacks for cancel, success and failure into analytics events
 * sent through the injected tracker. Each callback builds one event with its own fixed event id.
 * Each event's payload carries a shared part from createPayload, which holds the current session
 * id. The success event also holds the received deeplink data, and the failure event holds the
 * possibly null url. The class keeps no state of its own beyond the tracker and the session.
 */
package app.callbacks

import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationDeeplinkDataReceivedCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationDeeplinkDataReceivedCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationDeeplinkDataReceivedPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationImpressionPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationLaunchUrlExternallyCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationLaunchUrlExternallyCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationLaunchUrlExternallyPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.WebBasedVerificationPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.verification2.VerificationSession

internal class WebBasedVerificationAnalytics(
  private val presidioAnalytics: AnalyticsTracker,
  private val analyticsVerificationSession: VerificationSession,
) : Listener {
  
  /**
   * A cancel is recorded as an impression event, not as a custom event, and carries only the
   * session payload.
   */
  override fun onCancel() {
    presidioAnalytics.track(
      WebBasedVerificationImpressionEvent(
        eventUUID = WebBasedVerificationImpressionEnum.ID_F379EBE8_2EA9,
        payload = WebBasedVerificationImpressionPayload(createPayload())
      )
    )
  }
  
  /**
   * The raw deeplink string goes into the payload unchanged, next to the session payload.
   */
  override fun onSuccess(deeplinkData: String) {
    presidioAnalytics.track(
      WebBasedVerificationDeeplinkDataReceivedCustomEvent(
        eventUUID = WebBasedVerificationDeeplinkDataReceivedCustomEnum.ID_DC450A03_1AE3,
        payload = WebBasedVerificationDeeplinkDataReceivedPayload(
          operationPayload = createPayload(),
          deeplinkData = deeplinkData
        )
      )
    )
  }
  
  /**
   * A failure is recorded as an external url launch event, and the url may be null.
   */
  override fun onFailure(url: String?) {
    presidioAnalytics.track(
      WebBasedVerificationLaunchUrlExternallyCustomEvent(
        eventUUID = WebBasedVerificationLaunchUrlExternallyCustomEnum.ID_1D29D13B_75C5,
        payload = WebBasedVerificationLaunchUrlExternallyPayload(
          operationPayload = createPayload(),
          webUrl = url
        )
      )
    )
  }
  
  /**
   * Reads the session id again on every call, so each event gets the id the session holds at the
   * moment it is tracked.
   */
  private fun createPayload(): WebBasedVerificationPayload {
    return WebBasedVerificationPayload(analyticsVerificationSession.sessionId())
  }
}
