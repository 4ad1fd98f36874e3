/*
 * Carries no data of its own, so any two instances made by the Builder or by stub() are equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CancellationPolicyUrlAction_GsonTypeAdapter::class)
data class CancellationPolicyUrlAction(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder {
        fun build(): CancellationPolicyUrlAction {
            return CancellationPolicyUrlAction()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): CancellationPolicyUrlAction {
            return CancellationPolicyUrlAction()
        }
    }
}
