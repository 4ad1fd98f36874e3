package com.uber.model.core.generated.rtapi.models.safety_identity

import com.google.common.collect.ImmutableList

/**
 * One step of a flow as the user answered it: the step's spec id and the features entered.
 */
data class ClientFlowStep @JvmOverloads constructor(
    private val clientFlowStepSpecId: String? = null,
    private val features: ImmutableList<Feature>? = null
) {
    fun clientFlowStepSpecId(): String? = clientFlowStepSpecId

    fun features(): ImmutableList<Feature>? = features
}
