/*
 * Copies a step context into the analytics payload: the source's identifier and tracking id fill
 * the top level, and step id, type name, number and document type UUID fill the nested step
 * payload.
 */
package app.valvono.analytics

import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoPayload
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoStepPayload
import com.uber.safety.identity.verification.valvono.model.ValvoNoStepTypeContext
import com.uber.safety.identity.verification.valvono.model.StepType

/** Builds the ValvoNo analytics payload. */
object ValvoNoPayloadMapper {
  /**
   * Lets Java callers invoke toPayload on the class itself, without INSTANCE.
   */
  @JvmStatic
  fun toPayload(valvoNoStepTypeContext: ValvoNoStepTypeContext): ValvoNoPayload {
    return ValvoNoPayload(
      valvoNoSource = valvoNoStepTypeContext.source.identifier,
      valvoNoTrackingId = valvoNoStepTypeContext.source.trackingId,
      stepPayload =
        ValvoNoStepPayload(
          stepId = valvoNoStepTypeContext.stepId,
          stepType = stepTypeName(valvoNoStepTypeContext.stepType),
          stepNumber = valvoNoStepTypeContext.stepNumber,
          currentDocumentTypeUUID = valvoNoStepTypeContext.currentDocumentTypeUUID,
        ),
    )
  }

  /**
   * Must stay identical to ValvoNoAnalytics.stepTypeName, so a step's type name does not depend on
   * which builder made the payload.
   */
  private fun stepTypeName(type: StepType): String {
    // A USnapCameraV2 step is reported as "uSnapCameraV2", while NativeCamera keeps its capital
    // letters, so copy each string exactly.
    return when (type) {
      is StepType.Info -> "info"
      is StepType.USnapCamera -> "uSnapCamera"
      is StepType.USnapCameraV2 -> "uSnapCameraV2"
      // Compared by equality rather than with is, unlike the cases above.
      StepType.NativeCamera -> "NativeCamera"
    }
  }
}
