/*
 * Models the unknown variant of a cancel action as a data class with no visible fields; its one
 * @Transient property stays out of JVM serialization.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepCancelActionUnknown_GsonTypeAdapter::class)
data class WorkflowStepCancelActionUnknown(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    open class Builder() {
        /**
         * Takes no input and always yields an instance whose hidden field is null, so every built
         * instance equals every other.
         */
        fun build(): WorkflowStepCancelActionUnknown {
            return WorkflowStepCancelActionUnknown()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns the same value as build, since there is nothing to vary.
         */
        @JvmStatic
        fun stub(): WorkflowStepCancelActionUnknown = WorkflowStepCancelActionUnknown()
    }

}
