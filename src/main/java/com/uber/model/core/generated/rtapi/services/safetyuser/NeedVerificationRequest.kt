package com.uber.model.core.generated.rtapi.services.safetyuser

import com.uber.model.core.generated.rtapi.models.safety_identity.Checkpoint
import com.uber.model.core.generated.rtapi.models.safety_identity.RequestContext

/**
 * Asks whether the user needs to verify their identity at this checkpoint of the app.
 */
data class NeedVerificationRequest @JvmOverloads constructor(
    private val checkpoint: Checkpoint? = null,
    private val requestContext: RequestContext? = null
) {
    fun checkpoint(): Checkpoint? = checkpoint

    fun requestContext(): RequestContext? = requestContext
}
