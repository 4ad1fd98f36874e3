package app.valvono.analytics

import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.CameraTakePhotoCustomEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.CameraTakePhotoCustomEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.CameraTakePhotoPayload
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoAbortedCustomEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoAbortedCustomEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoAbortedPayload
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoActionRequestedCustomEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoActionRequestedCustomEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoActionRequestedPayload
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoCompletedCustomEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoCompletedCustomEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoPayload
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoStartedCustomEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoStartedCustomEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoStepPayload
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewBackButtonTapEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewBackButtonTapEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewImpressionEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewImpressionEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewNextButtonTapEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewNextButtonTapEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewRetakeButtonTapEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.PreviewRetakeButtonTapEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.RouteToNextStepCustomEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.RouteToNextStepCustomEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.RouteToNextStepPayload
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.RouteToPreviousStepCustomEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.RouteToPreviousStepCustomEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.RouteToPreviousStepPayload
import com.uber.safety.identity.verification.valvono.model.ValvoNoAbortReason
import com.uber.safety.identity.verification.valvono.model.ValvoNoFlowAction
import com.uber.safety.identity.verification.valvono.model.ValvoNoSource
import com.uber.safety.identity.verification.valvono.model.StepType
import com.zalrilix.analytics.core.AnalyticsTracker

/** Sends analytics for doc scan events. */
open class ValvoNoAnalytics(private val analytics: AnalyticsTracker) {
  /**
   * Sends the started event for the Doc Scan flow.
   *
   * @param payload The Doc Scan payload.
   */
  fun trackStarted(payload: ValvoNoPayload) {
    analytics.track(ValvoNoStartedCustomEvent(ValvoNoStartedCustomEnum.ID_7DEEBDE8_6FB3, payload = payload))
  }

  /**
   * Tracks whenever the user takes a photo.
   *
   * @param payload The Doc Scan payload.
   * @param source The source of the photo.
   */
  fun trackCameraTakePhoto(payload: ValvoNoPayload, source: String) {
    // Here source is plain text, unlike the typed ValvoNoSource used by createPayload. It is sent
    // beside the payload, and the payload itself is passed unchanged.
    analytics.track(CameraTakePhotoCustomEvent(CameraTakePhotoCustomEnum.ID_76AFAAC3_1682, payload = CameraTakePhotoPayload(payload, source)))
  }

  /**
   * Sends the flow action requested event.
   *
   * @param payload The Doc Scan payload.
   * @param action The flow action.
   */
  fun trackActionRequested(
    payload: ValvoNoPayload,
    action: ValvoNoFlowAction,
  ) {
    // Only the action's name is sent. Of all actions, only AddStep and AbortValvoNo add detail to
    // it (see flowActionName).
    analytics.track(
      ValvoNoActionRequestedCustomEvent(
        ValvoNoActionRequestedCustomEnum.ID_5688A38B_C3A1,
        payload = ValvoNoActionRequestedPayload(payload, flowActionName(action)),
      )
    )
  }

  /**
   * Pairs the full payload from before the move with just currentStep() of the new payload. The
   * new payload's source and tracking id are not sent, so the before payload carries them.
   */
  fun trackRouteToNextStep(
    prePayload: ValvoNoPayload,
    payload: ValvoNoPayload,
  ) {
    analytics.track(
      RouteToNextStepCustomEvent(
        RouteToNextStepCustomEnum.ID_D4795498_D01F,
        payload = RouteToNextStepPayload(prePayload, payload.currentStep()),
      )
    )
  }

  /**
   * Same shape as trackRouteToNextStep: the full before payload plus only the step of the after
   * payload.
   */
  fun trackRouteToPreviousStep(
    prePayload: ValvoNoPayload,
    payload: ValvoNoPayload,
  ) {
    analytics.track(
      RouteToPreviousStepCustomEvent(
        RouteToPreviousStepCustomEnum.ID_9A355E48_9243,
        payload = RouteToPreviousStepPayload(prePayload, payload.currentStep()),
      )
    )
  }

  /**
   * Sends the abort flow event.
   *
   * @param payload The Doc Scan payload.
   * @param reason The abort reason.
   */
  fun trackAborted(
    payload: ValvoNoPayload,
    reason: ValvoNoAbortReason,
  ) {
    // The reason name can hold free text from an error message or a custom failure, so its length
    // and content are not fixed.
    analytics.track(
      ValvoNoAbortedCustomEvent(
        ValvoNoAbortedCustomEnum.ID_8A30F40F_9F64,
        payload = ValvoNoAbortedPayload(payload, abortReasonName(reason)),
      )
    )
  }

  /**
   * Sends the completed flow event.
   *
   * @param payload The Doc Scan payload.
   */
  fun trackCompleted(payload: ValvoNoPayload) {
    analytics.track(ValvoNoCompletedCustomEvent(ValvoNoCompletedCustomEnum.ID_1B1CB9C2_9CA9, payload = payload))
  }

  /**
   * Sends the impression event for the Preview step.
   *
   * @param stepId The preview step id.
   */
  fun trackPreviewImpression(stepId: String?) {
    // Preview events carry only the step id. Source, tracking id, step type, number and document
    // UUID stay at the ValvoNoPayload defaults, and a null stepId is passed through.
    analytics.track(
      PreviewImpressionEvent(
        PreviewImpressionEnum.ID_88950264_1985,
        payload = ValvoNoPayload(stepPayload = ValvoNoStepPayload(stepId = stepId)),
      )
    )
  }

  /**
   * Sends the tap event on "Back" button of the Preview step.
   *
   * @param stepId The preview step id.
   */
  fun trackPreviewBackButtonTap(stepId: String?) {
    analytics.track(
      PreviewBackButtonTapEvent(
        PreviewBackButtonTapEnum.ID_B1C1688D_C726,
        payload = ValvoNoPayload(stepPayload = ValvoNoStepPayload(stepId = stepId)),
      )
    )
  }

  /**
   * Sends the tap event on "Next" button of the Preview step.
   *
   * @param stepId The preview step id.
   */
  fun trackPreviewNextButtonTap(stepId: String?) {
    analytics.track(
      PreviewNextButtonTapEvent(
        PreviewNextButtonTapEnum.ID_664076C0_4D51,
        payload = ValvoNoPayload(stepPayload = ValvoNoStepPayload(stepId = stepId)),
      )
    )
  }

  /**
   * Sends the tap event on "Retake" button of the Preview step.
   *
   * @param stepId The preview step id.
   */
  fun trackPreviewRetakeButtonTap(stepId: String?) {
    analytics.track(
      PreviewRetakeButtonTapEvent(
        PreviewRetakeButtonTapEnum.ID_B44355D5_9D5D,
        payload = ValvoNoPayload(stepPayload = ValvoNoStepPayload(stepId = stepId)),
      )
    )
  }

  /**
   * Creates a doc scan payload.
   *
   * @param stepId The step ID.
   * @param stepType The step type.
   * @param stepNumber The step number.
   * @param currentDocumentTypeUUID The current document type UUID.
   * @param source The doc scan source.
   */
  fun createPayload(
    stepId: String,
    stepType: StepType,
    stepNumber: Int,
    currentDocumentTypeUUID: String,
    source: ValvoNoSource,
  ): ValvoNoPayload {
    // Fills the same fields as ValvoNoPayloadMapper.toPayload, but from separate arguments instead
    // of a step context.
    return ValvoNoPayload(
      valvoNoSource = source.identifier,
      valvoNoTrackingId = source.trackingId,
      stepPayload = createStepPayload(stepId, stepTypeName(stepType), stepNumber, currentDocumentTypeUUID),
    )
  }

  /**
   * Parameters are nullable, yet the only caller, createPayload, passes non-null values.
   */
  private fun createStepPayload(
    stepId: String,
    stepType: String?,
    stepNumber: Int?,
    currentDocumentTypeUUID: String?,
  ) = ValvoNoStepPayload(stepId, stepType, stepNumber, currentDocumentTypeUUID)

  /**
   * No else branch, so a new StepType subtype fails to compile until named here. These strings
   * must match ValvoNoPayloadMapper.stepTypeName, or one step reports two type names depending on
   * which builder made the payload.
   */
  private fun stepTypeName(type: StepType): String {
    return when (type) {
      is StepType.Info -> "info"
      is StepType.USnapCamera -> "uSnapCamera"
      is StepType.USnapCameraV2 -> "uSnapCameraV2"
      // Matched by equality as a single instance, not by type.
      StepType.NativeCamera -> "NativeCamera"
    }
  }

  /**
   * Failure and Custom append text after "_/". A Failure whose error message is null gives
   * "failure_/null", since Kotlin string concatenation turns null into "null".
   */
  private fun abortReasonName(reason: ValvoNoAbortReason): String =
    when (reason) {
      is ValvoNoAbortReason.NoScanStepFound -> "noScanStepFound"
      is ValvoNoAbortReason.WantsToSkipValvoNo -> "wantsToSkipValvoNo"
      is ValvoNoAbortReason.CameraFailure -> "cameraFailure"
      is ValvoNoAbortReason.Failure -> "failure_/" + reason.error.message
      is ValvoNoAbortReason.Custom -> "custom_/" + reason.failure
    }

  /**
   * The when has no else, so each new action must be named here. Nesting gives, for example,
   * "abortValvoNo_/failure_/timeout" for an abort with a Failure whose message is "timeout".
   */
  private fun flowActionName(action: ValvoNoFlowAction): String =
    when (action) {
      is ValvoNoFlowAction.PreviousStepInfo -> "previousStepInfo"
      is ValvoNoFlowAction.NextStepInfo -> "nextStepInfo"
      is ValvoNoFlowAction.Finish -> "finish"
      is ValvoNoFlowAction.RemoveStep -> "removeStep"
      is ValvoNoFlowAction.AddStepsSet -> "addStepsSet"
      is ValvoNoFlowAction.RemoveStepsSet -> "removeStepsSet"
      is ValvoNoFlowAction.SkipToStepsSet -> "skipToStepsSet"
      is ValvoNoFlowAction.AddStep -> "addStep_/" + action.step.stepId
      is ValvoNoFlowAction.AbortValvoNo -> "abortValvoNo_/" + abortReasonName(action.reason)
    }
}
