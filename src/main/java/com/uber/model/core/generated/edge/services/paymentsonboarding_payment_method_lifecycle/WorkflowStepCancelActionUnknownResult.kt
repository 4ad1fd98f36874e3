/*
 * Represents an unknown cancel-action result that carries no data; the only property is @Transient
 * and always null from the builder and stub.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepCancelActionUnknownResult_GsonTypeAdapter::class)
data class WorkflowStepCancelActionUnknownResult(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    open class Builder() {
        /**
         * With no settable fields, the builder only exists for API symmetry; each call returns a
         * fresh, equal instance.
         */
        fun build(): WorkflowStepCancelActionUnknownResult {
            return WorkflowStepCancelActionUnknownResult()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The stub matches the builder's output exactly, giving a result with nothing set.
         */
        @JvmStatic
        fun stub(): WorkflowStepCancelActionUnknownResult = WorkflowStepCancelActionUnknownResult()
    }

}
