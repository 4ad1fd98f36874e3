package com.uber.model.core.generated.rtapi.services.safetyuser

import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus

/**
 * Where the verification flow stands after a request. Carries only the fields the app reads; Gson
 * skips the server's other keys.
 */
data class RequestVerificationResponse @JvmOverloads constructor(
    private val flowId: FlowId? = null,
    private val flowStatus: FlowStatus? = null
) {
    fun flowId(): FlowId? = flowId

    fun flowStatus(): FlowStatus? = flowStatus
}
