package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableList

/**
 * A verification flow the server offers. Carries only the fields the app reads; Gson fills it
 * reflectively and skips the server's other keys.
 */
open class Flow @JvmOverloads constructor(
    private val id: FlowId? = null,
    private val flowStatus: FlowStatus? = null,
    private val titles: Titles? = null,
    private val clientFlowStepsSpec: ImmutableList<ClientFlowStepSpec>? = null
) {
    open fun id(): FlowId? = id

    open fun flowStatus(): FlowStatus? = flowStatus

    open fun titles(): Titles? = titles

    open fun clientFlowStepsSpec(): ImmutableList<ClientFlowStepSpec>? = clientFlowStepsSpec

    companion object {
        @JvmStatic
        fun stub(): Flow = Flow()
    }
}
