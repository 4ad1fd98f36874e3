/*
 * Holds the request that UserIdentityClient.requestVerification puts under the key "request" of
 * the body map it posts to the request-verification endpoint. Every field defaults to null, so a
 * caller may set any subset.
 */
package com.uber.model.core.generated.rtapi.services.safetyuser

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.rtapi.models.safety_identity.Checkpoint
import com.uber.model.core.generated.rtapi.models.safety_identity.ClientFlowStep
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId

/**
 * Sends the steps of a verification flow the user went through.
 */
data class RequestVerificationRequest @JvmOverloads constructor(
    private val flowOptionId: String? = null,
    private val flowId: FlowId? = null,
    private val clientFlowSteps: ImmutableList<ClientFlowStep>? = null,
    private val checkpoint: Checkpoint? = null
) {
    fun flowOptionId(): String? = flowOptionId

    fun flowId(): FlowId? = flowId

    /**
     * Returns the list exactly as it was passed in; when it was never set, the result is null
     * rather than an empty list.
     */
    fun clientFlowSteps(): ImmutableList<ClientFlowStep>? = clientFlowSteps

    fun checkpoint(): Checkpoint? = checkpoint
}
