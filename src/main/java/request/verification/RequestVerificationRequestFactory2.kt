/*
 * Builds the request that asks the backend to verify one screen of the current flow, using ids
 * taken from the verification context.
 */
package request.verification

import com.uber.model.core.generated.rtapi.models.safety_identity.ClientFlowStep
import com.uber.model.core.generated.rtapi.models.safety_identity.Feature
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationRequest
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import lm.x_2
import logging.Logger
import reporting.report

class RequestVerificationRequestFactory : RequestVerificationRequestProvider {
  /**
   * Returns null after reporting when any needed id is missing. Otherwise the request holds
   * exactly one client flow step, which carries the given features.
   */
  override fun create(
    context: IdentityVerificationContext,
    screenId: ScreenId,
    features: x_2<Feature>,
  ): RequestVerificationRequest? {
    val currentFlowOptionId =
      context.currentFlowOption?.id()
    val currentFlowId =
      context.currentFlow?.id()
    // Takes the first step spec whose screenId matches, so if several specs share a screen, the
    // later ones are ignored.
    val flowStepSpecId =
      context
        .currentFlow
        ?.clientFlowStepsSpec()
        ?.firstOrNull { it.screenId() == screenId }
        ?.id()
  
    // All three ids are needed. For example, if there is a flow option but no current flow, both
    // currentFlowId and flowStepSpecId are null and the request is not built.
    if (currentFlowOptionId == null || currentFlowId == null || flowStepSpecId == null) {
      Logger.monitor(RequestVerificationError.MISSING_REQUEST_VERIFICATION_DATA)
        .report(
          "IdentityVerification",
          """
          |Missing data:
          |FlowOption.ID: "$currentFlowOptionId",
          |Flow.ID: "$currentFlowId"
          |and/or ClientFlowStepSpec.ID: "$flowStepSpecId"
          """.trimMargin()
        )
  
      return null
    }
  
    // The checkpoint comes from the launch context as it is, and is not checked here.
    return RequestVerificationRequest(
      flowOptionId = currentFlowOptionId,
      flowId = currentFlowId,
      clientFlowSteps = x_2.a(
        ClientFlowStep(
          clientFlowStepSpecId = flowStepSpecId,
          features = features
        )
      ),
      checkpoint = context.launchContext.checkpoint,
    )
  }
}
