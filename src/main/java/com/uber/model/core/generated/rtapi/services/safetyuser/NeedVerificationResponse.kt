package com.uber.model.core.generated.rtapi.services.safetyuser

import com.uber.model.core.generated.rtapi.models.safety_identity.FlowOption

/**
 * The verification the server asks for: the flow option whose flows the user may go through.
 * Carries only the field the app reads; Gson skips the server's other keys.
 */
data class NeedVerificationResponse @JvmOverloads constructor(
    private val flowOption: FlowOption? = null
) {
    fun flowOption(): FlowOption? = flowOption
}
