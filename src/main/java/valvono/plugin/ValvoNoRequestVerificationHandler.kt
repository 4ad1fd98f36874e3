package valvono.plugin

import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationErrors
import com.uber.model.core.generated.rtapi.services.safetyuser.RequestVerificationResponse
import com.uber.safety.identity.verification.flow.docscan.model.RequestVerificationHandler
import network.ApiResult
import trusted.identity.ValvoNoConfig2

/**
 * Maps a request verification response to what the doc scan step does next. Only the flow status
 * in the response payload decides the result.
 */
class ValvoNoRequestVerificationHandler(private val parameters: ValvoNoConfig2) :
    RequestVerificationHandler {

    override fun handleRequestVerification(response: ApiResult<RequestVerificationResponse, RequestVerificationErrors>): RequestVerificationHandler.RVInterpretation {
        val payload = response.payload()
        val flowStatus = payload?.flowStatus()
        return when (flowStatus) {
            // Reached both when the payload is missing and when the payload has no flow status.
            null -> RequestVerificationHandler.RVInterpretation.SHOW_TRY_AGAIN_ERROR
            // Each of these statuses, including FAILED and DISALLOWED, ends the step.
            FlowStatus.UNKNOWN,
            FlowStatus.PENDING,
            FlowStatus.FAILED,
            FlowStatus.RETRYABLE,
            FlowStatus.DISALLOWED,
            FlowStatus.COMPLETED -> RequestVerificationHandler.RVInterpretation.COMPLETE_STEP
            // IN_PROGRESS ends the step only when the cached completion flag is true. Otherwise
            // the doc scan waiting screen is shown.
            FlowStatus.IN_PROGRESS ->
                if (parameters.completionFlag().cachedValue) RequestVerificationHandler.RVInterpretation.COMPLETE_STEP else RequestVerificationHandler.RVInterpretation.SHOW_DOC_SCAN_WAITING_SCREEN
        }
    }
}
