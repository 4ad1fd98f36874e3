/*
 * Turns doc-scan upload-listener callbacks into analytics events sent through the injected
 * AnalyticsTracker. On construction it reads the launch context once to fix a source (onboarding
 * or trip request) and a flow id, and every callback reuses these two fields. Cancel, retry and
 * complete send a custom event keyed by a fixed string id, carrying flow metadata. Error and
 * upload events carry the error text or the document uuid together with the source. Close and
 * documents-loaded send typed events built around a doc-scan verification payload.
 */
package valvono.analytics

import collections.ReadOnlyList
import com.uber.model.core.analytics.generated.platform.analytics.useridentity.IdentityVerificationSource
import com.uber.model.core.analytics.generated.platform.analytics.useridentity.UserIdentityFlowMetadata
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.DocScanVerificationPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.DocumentCaptureInfoCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.DocumentCaptureInfoCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.DocumentCaptureInfoPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.SizePayload
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.VerificationTimeoutPayload
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.VerificationTimeoutSkipConfirmationCustomEnum
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.VerificationTimeoutSkipConfirmationCustomEvent
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.safety_identity_verification.IdentityVerificationEntryPoint as ValvoNoEntryPoint
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationEntryPoint
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.usnap_uploader.model.USnapUploadedDocument
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.usnap.model.USnapDocument

class IdentityVerificationAnalytics(
  private val presidioAnalytics: AnalyticsTracker,
  private val identityVerificationContext: IdentityVerificationContext,
) : ValvoNoUploadListener {

  /**
   * The OTHER default never reaches a callback, because init runs resolveSource, which always
   * assigns one of its two values.
   */
  private var identityVerificationSource: IdentityVerificationSource =
    IdentityVerificationSource.OTHER

  /**
   * Stays UNKNOWN when the context has no current flow or that flow has no id. Events then report
   * UNKNOWN's string form as the flow id.
   */
  private var flowId: FlowId = FlowId.UNKNOWN

  /**
   * Runs after both field initializers above, since they are declared first. Nothing else writes
   * these fields, so they stay fixed for the object's lifetime.
   */
  init {
    resolveSource()
    resolveFlowId()
  }

  private fun resolveSource() {
    identityVerificationSource =
      if (identityVerificationContext.launchContext.entryPoint == IdentityVerificationEntryPoint.RIDER_ONBOARDING) {
        IdentityVerificationSource.ONBOARDING
      } else {
        IdentityVerificationSource.TRIP_REQUEST
      }
  }

  private fun resolveFlowId() {
    // A null flow or a null id skips the assignment, which leaves the UNKNOWN default in place.
    identityVerificationContext.currentFlow?.id()?.let {
      flowId = it
    }
  }

  override fun

      onCancel() {

    presidioAnalytics.trackCustom(
      "79cb94df-864e",
      buildFlowMetadata()
    )
  }

  override fun

      onRetry() {

    presidioAnalytics.trackCustom(
      "487bb2fb-d1a0",
      buildFlowMetadata()
    )
  }

  override fun

      /**
       * The message is forwarded as is, including null. This event carries the source but no flow
       * id.
       */
      onError(errorMessage: String?) {

    presidioAnalytics.trackCustom(
      "556613b4-6005",
      UserIdentityFlowMetadata(
        valvoNoFlowError = errorMessage,
        identityVerificationSource = identityVerificationSource,
      )
    )
  }

  override fun

      /**
       * Records the uploaded document's uuid with the source, without the flow id.
       */
      onDocumentUploaded(uSnapDocument: USnapUploadedDocument) {

    presidioAnalytics.trackCustom(
      "5fb34763-7640",
      UserIdentityFlowMetadata(
        uSnapDocumentFuuid = uSnapDocument.docUuid(),
        identityVerificationSource = identityVerificationSource,
      )
    )
  }

  override fun

      onComplete() {

    presidioAnalytics.trackCustom(
      "5f830df9-a3d1",
      buildFlowMetadata()
    )
  }

  override fun

      /**
       * Unlike the other lifecycle callbacks, close sends a typed timeout skip-confirmation event
       * rather than a custom event keyed by string.
       */
      onClose() {

    presidioAnalytics.track(
      VerificationTimeoutSkipConfirmationCustomEvent(
        eventUUID = VerificationTimeoutSkipConfirmationCustomEnum.ID_136D2577_2AF8,
        payload = VerificationTimeoutPayload(verification = buildVerificationPayload()),
      )
    )
  }

  override fun

      onDocumentsLoaded(uSnapDocuments: ReadOnlyList<USnapDocument>) {

    // Sends one event per document, so an empty list sends nothing. The verification payload,
    // including the entry-point lookup, is rebuilt for each document.
    for (uSnapDocument in uSnapDocuments) {
      presidioAnalytics.track(
          DocumentCaptureInfoCustomEvent(
          eventUUID = DocumentCaptureInfoCustomEnum.ID_596E656D_52CD,
          payload = DocumentCaptureInfoPayload(
            verification = buildVerificationPayload(),
            analyzeFrame = uSnapDocument.uSnapPhotoResult().analyzeFrameResult().name(),
            detectDocType = uSnapDocument.uSnapPhotoResult().detectDocTypeResult().name(),
            detectionScore = uSnapDocument.uSnapPhotoResult().detectionResult().score(),
            resolvedDocType = uSnapDocument.docTypeUuid(),
            preDetectionImageInfo = SizePayload(
              height = uSnapDocument.uSnapPhotoResult().preDetectionImageSize().height.toDouble(),
              width = uSnapDocument.uSnapPhotoResult().preDetectionImageSize().width.toDouble(),
            ),
          )
        )
      )
    }
  }

  /**
   * Recomputes the entry point on every call rather than caching it. Example: entry point
   * RIDER_ONBOARDING yields the ValvoNoEntryPoint of that name if one exists, and null otherwise.
   */
  private fun buildVerificationPayload(): DocScanVerificationPayload {
    return DocScanVerificationPayload(
      entryPoint = try {
        // Maps between the two entry point enums by string form. A name that ValvoNoEntryPoint
        // lacks gives a null entry point instead of an exception.
        ValvoNoEntryPoint.valueOf(identityVerificationContext.launchContext.entryPoint.toString())
      } catch (e: IllegalArgumentException) {
        null
      },
      flowId = flowId.toString(),
    )
  }

  /**
   * Shared by cancel, retry and complete, so those three events always carry both the flow id and
   * the source.
   */
  private fun buildFlowMetadata(): UserIdentityFlowMetadata {
    return UserIdentityFlowMetadata(
      flowId = flowId.toString(),
      identityVerificationSource = identityVerificationSource,
    )
  }
}
