/*
 * Turns request-signing events into analytics events sent through the injected tracker. Two
 * booleans read from the config at construction decide what is sent: one gates only the
 * signature-generation event, the other gates every other event. The retry and response-error
 * methods first map an AttestationResult to an analytics reason. Results with no mapping log a
 * warning and send nothing. Every event goes out through one private track method.
 */
package app.signing

import app.analytics4.Event2
import logging.Logger
import com.uber.platform.analytics.libraries.common.presidio.security.AttestationErrorReason
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningAttestationStartEnum
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningAttestationStartEvent
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningAttestationStartEventPayload
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningRequestRetryEnum
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningRequestRetryEvent
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningRequestRetryEventPayload
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningResponseErrorEnum
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningResponseErrorEvent
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningResponseErrorEventPayload
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningResponseOkayEnum
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningResponseOkayEvent
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningResponseOkayEventPayload
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningSignatureFailedEnum
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningSignatureFailedEvent
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningSignatureFailedEventPayload
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningSignatureGenerationEnum
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningSignatureGenerationEvent
import com.uber.platform.analytics.libraries.common.presidio.security.RequestSigningSignatureGenerationEventPayload
import com.uber.platform.analytics.libraries.common.presidio.security.RetryReason
import com.zalrilix.analytics.core.AnalyticsTracker

/** Helper class to hold analytics for RequestAttestation. */
class RequestAttestationAnalyticsHelper(
  private val presidioAnalytics: AnalyticsTracker,
  config: RequestSigningConfig
) : RequestAttestationAnalytics {
  /**
   * Captured once at construction, so a config whose answer changes later does not change this
   * helper; it gates the start, signature-failure, retry, response-okay and response-error events.
   */
  private val attestationLogging = config.isCredentialsEnabled()
  /**
   * Independent of the credentials flag, so signature timing can be tracked while the other events
   * are off, and the reverse.
   */
  private val signatureLogging = config.isSignatureHeadersEnabled()

  /**
   * endpointPath goes into the payload as given; nothing here checks it against the configured
   * paths.
   */
  override fun logAttestationStart(endpointPath: String) {
    if (attestationLogging) {
      track(
        RequestSigningAttestationStartEvent(
          RequestSigningAttestationStartEnum.ID_FB1B6373_5E9C,
          payload = RequestSigningAttestationStartEventPayload(endpointPath)
        )
      )
    }
  }

  /**
   * signatureError may be null and is passed into the payload unchanged.
   */
  override fun logSignatureFailed(endpointPath: String, signatureError: String?) {
    if (attestationLogging) {
      track(
        RequestSigningSignatureFailedEvent(
          RequestSigningSignatureFailedEnum.ID_346AC202_0604,
          payload = RequestSigningSignatureFailedEventPayload(endpointPath, signatureError)
        )
      )
    }
  }

  /**
   * durationMs is forwarded unchanged, with no unit conversion or bounds check here.
   */
  override fun logSignatureGenerated(endpointPath: String, durationMs: Long) {
    if (signatureLogging) {
      track(
        RequestSigningSignatureGenerationEvent(
          RequestSigningSignatureGenerationEnum.ID_3AAA03D4_3D8E,
          payload = RequestSigningSignatureGenerationEventPayload(endpointPath, durationMs)
        )
      )
    }
  }

  /**
   * Only NEEDS_ATTESTATION and TOKEN_INVALID count as retry reasons; for example TOKEN_INVALID
   * yields a retry event with RetryReason.TOKEN_INVALID, while SIGNATURE_INVALID logs a warning
   * and sends nothing.
   */
  override fun logRequestRetry(endpointPath: String, lastResponse: AttestationResult) {
    if (attestationLogging) {
      val reason = when (lastResponse) {
        AttestationResult.NEEDS_ATTESTATION -> RetryReason.NEEDS_ATTESTATION
        AttestationResult.TOKEN_INVALID -> RetryReason.TOKEN_INVALID
        else -> {
          Logger.tag("RequestAttestationAnalyticsHelper").warn("Retry reason not logged")
          null
        }
      }
      // A null reason skips tracking, so unmapped results never reach the tracker.
      reason?.let {
        track(
          RequestSigningRequestRetryEvent(
            RequestSigningRequestRetryEnum.ID_4A79768F_FD27,
            payload = RequestSigningRequestRetryEventPayload(endpointPath, it)
          )
        )
      }
    }
  }

  /**
   * isRetry is copied into the payload unchanged; the flag is not derived here.
   */
  override fun logResponseOkay(endpointPath: String, isRetry: Boolean) {
    if (attestationLogging) {
      track(
        RequestSigningResponseOkayEvent(
          RequestSigningResponseOkayEnum.ID_BF573CE4_9F59,
          payload = RequestSigningResponseOkayEventPayload(endpointPath, isRetry)
        )
      )
    }
  }

  /**
   * Five results map one-to-one to AttestationErrorReason; any other value, such as RESPONSE_OK,
   * logs a warning and emits no event.
   */
  override fun logResponseError(endpointPath: String, isRetry: Boolean, errorType: AttestationResult) {
    if (attestationLogging) {
      val errorReason = when (errorType) {
        AttestationResult.NEEDS_ATTESTATION -> AttestationErrorReason.NEEDS_ATTESTATION
        AttestationResult.TOKEN_INVALID -> AttestationErrorReason.TOKEN_INVALID
        AttestationResult.INSUFFICIENT_APP_SCOPE -> AttestationErrorReason.INSUFFICIENT_APP_SCOPE
        AttestationResult.INSUFFICIENT_DEVICE_SCOPE -> AttestationErrorReason.INSUFFICIENT_DEVICE_SCOPE
        AttestationResult.SIGNATURE_INVALID -> AttestationErrorReason.SIGNATURE_INVALID
        else -> {
          Logger.tag("RequestAttestationAnalyticsHelper").warn("Response error not logged")
          null
        }
      }
      // Same null-skip as the retry path: only mapped reasons are tracked.
      errorReason?.let {
        track(
          RequestSigningResponseErrorEvent(
            RequestSigningResponseErrorEnum.ID_BE4A1558_8F8D,
            payload = RequestSigningResponseErrorEventPayload(endpointPath, isRetry, it)
          )
        )
      }
    }
  }

  /**
   * Single funnel to the tracker; the flag checks happen in the callers, not here.
   */
  private fun track(event: Event2) {
    presidioAnalytics.track(event)
  }
}
