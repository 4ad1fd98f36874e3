/*
 * Turns biometrics status and check outcomes into analytics events. Each event carries the
 * verification UUID of the session it was given. The presenter decorator calls the
 * CheckingBiometricsAnalytics methods, and BiometricsStatusAnalytics covers status and settings
 * results. trackApplicable is an extra public method that neither interface declares. Each method
 * builds one event with a fixed enum id and passes it straight to the tracker.
 */
package biometrics

import biometricsadapter.BiometricsDialogAdapter.CheckingBiometricsModalEvent
import biometricsadapter.BiometricsStatusAdapter
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsAuthenticationType
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsCheckErrorPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsCheckSucceededPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsIsApplicableCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsIsApplicableCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsSettingsResultPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsStatus
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsStatusCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsStatusCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsStatusPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.BiometricsVerificationPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsErrorCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsErrorCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsImpressionEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsRecoverableFailureCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsRecoverableFailureCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsSucceededCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.CheckingBiometricsSucceededCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.SettingsResultCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.SettingsResultCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.SucceededImpressionEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.SucceededImpressionEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.verification2.VerificationSession

class BiometricsAnalytics(
  presidioAnalytics: AnalyticsTracker,
  analyticsVerificationSession: VerificationSession
) : CheckingBiometricsAnalytics, BiometricsStatusAnalytics {

  private val analytics: AnalyticsTracker = presidioAnalytics
  private val verificationSession: VerificationSession = analyticsVerificationSession

  /**
   * Reads the UUID from the session on every call, not once at construction, so each event gets
   * the session's value at the time it is tracked.
   */
  private fun buildVerificationPayload(): BiometricsVerificationPayload = BiometricsVerificationPayload(
    verificationUuid = verificationSession.verificationUuid
  )

  /**
   * The when is an exhaustive expression with no else branch, so adding a Status value will not
   * compile until it is mapped here.
   */
  private fun buildBiometricsStatus(biometricsStatus: BiometricsStatusAdapter.Status): BiometricsStatus =
    when (biometricsStatus) {
      BiometricsStatusAdapter.Status.READY -> BiometricsStatus.READY
      BiometricsStatusAdapter.Status.NEEDS_SETUP -> BiometricsStatus.NEEDS_SETUP
      BiometricsStatusAdapter.Status.NOT_SUPPORTED -> BiometricsStatus.NOT_SUPPORTED
    }

  /**
   * Uses the same payload as trackStatus and differs only in its event class and id, so the two
   * can be told apart in analytics.
   */
  fun trackApplicable(biometricsStatus: BiometricsStatusAdapter.Status) {
    analytics.track(
      BiometricsIsApplicableCustomEvent(
        BiometricsIsApplicableCustomEnum.ID_0812E792_C258,
        payload = BiometricsStatusPayload(
          buildVerificationPayload(),
          buildBiometricsStatus(biometricsStatus)
        )
      )
    )
  }

  override fun trackStatus(biometricsStatus: BiometricsStatusAdapter.Status) {
    analytics.track(
      BiometricsStatusCustomEvent(
        BiometricsStatusCustomEnum.ID_0812E798_C258,
        payload = BiometricsStatusPayload(
          buildVerificationPayload(),
          buildBiometricsStatus(biometricsStatus)
        )
      )
    )
  }

  override fun trackImpression() {
    analytics.track(
      CheckingBiometricsImpressionEvent(
        CheckingBiometricsImpressionEnum.ID_A9AA8EC1_B0D7,
        payload = buildVerificationPayload()
      )
    )
  }

  override fun trackSucceededImpression() {
    analytics.track(
      SucceededImpressionEvent(
        SucceededImpressionEnum.ID_3810EEC3_52AF,
        payload = buildVerificationPayload()
      )
    )
  }

  /**
   * Routes each modal event to one tracker. Succeeded and Error are matched by type because they
   * carry data, while RecoverableFailure is matched as a single object.
   */
  override fun trackCheckingBiometricsCustom(event: CheckingBiometricsModalEvent) {
    when (event) {
      is CheckingBiometricsModalEvent.Succeeded -> trackCheckSucceeded(event)
      is CheckingBiometricsModalEvent.Error -> trackCheckError(event)
      CheckingBiometricsModalEvent.RecoverableFailure -> trackRecoverableFailure()
    }
  }

  /**
   * authenticationUnknownReason is set only for Unknown. For example, Unknown with code 7 gives
   * "7", while Biometric or DeviceCredential gives null.
   */
  private fun trackCheckSucceeded(event: CheckingBiometricsModalEvent.Succeeded) {
    analytics.track(
      CheckingBiometricsSucceededCustomEvent(
        CheckingBiometricsSucceededCustomEnum.ID_2335B2FA_14FF,
        payload = BiometricsCheckSucceededPayload(
          verification = buildVerificationPayload(),
          authenticationType = mapAuthenticationType(event.authenticationType),
          authenticationUnknownReason = (event.authenticationType as? CheckingBiometricsModalEvent.AuthenticationType.Unknown)?.code?.toString()
        )
      )
    )
  }

  /**
   * Exhaustive expression: a new AuthenticationType subtype must be added here before the code
   * compiles.
   */
  private fun mapAuthenticationType(authenticationType: CheckingBiometricsModalEvent.AuthenticationType): BiometricsAuthenticationType =
    when (authenticationType) {
      CheckingBiometricsModalEvent.AuthenticationType.Biometric -> BiometricsAuthenticationType.BIOMETRIC
      CheckingBiometricsModalEvent.AuthenticationType.DeviceCredential -> BiometricsAuthenticationType.DEVICE_CREDENTIAL
      is CheckingBiometricsModalEvent.AuthenticationType.Unknown -> BiometricsAuthenticationType.UNKNOWN
    }

  /**
   * The error code is sent as text, so code 10 is recorded as "10".
   */
  private fun trackCheckError(event: CheckingBiometricsModalEvent.Error) {
    analytics.track(
      CheckingBiometricsErrorCustomEvent(
        CheckingBiometricsErrorCustomEnum.ID_FE6DCA6B_88E6,
        payload = BiometricsCheckErrorPayload(
          verification = buildVerificationPayload(),
          errorCode = event.code.toString()
        )
      )
    )
  }

  private fun trackRecoverableFailure() {
    analytics.track(
      CheckingBiometricsRecoverableFailureCustomEvent(
        CheckingBiometricsRecoverableFailureCustomEnum.ID_C2B30A36_BDF8,
        payload = buildVerificationPayload()
      )
    )
  }

  /**
   * The raw result code is stringified unchanged, for example -1 becomes "-1". It is sent together
   * with the status as it stands after returning from settings.
   */
  override fun trackSettingsResult(resultCode: Int, biometricsStatus: BiometricsStatusAdapter.Status) {
    analytics.track(
      SettingsResultCustomEvent(
        SettingsResultCustomEnum.ID_37E30158_7ECB,
        payload = BiometricsSettingsResultPayload(
          verification = buildVerificationPayload(),
          returnCode = resultCode.toString(),
          status = buildBiometricsStatus(biometricsStatus)
        )
      )
    )
  }

}
