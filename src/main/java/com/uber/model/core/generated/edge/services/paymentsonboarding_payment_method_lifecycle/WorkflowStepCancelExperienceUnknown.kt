/*
 * Stands for an unknown cancel experience with no readable data; the hidden property is
 * @Transient, so JVM serialization leaves it out.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepCancelExperienceUnknown_GsonTypeAdapter::class)
data class WorkflowStepCancelExperienceUnknown(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    open class Builder() {
        /**
         * Always builds the same empty value; data-class equality compares only the null hidden
         * field, so results are equal.
         */
        fun build(): WorkflowStepCancelExperienceUnknown {
            return WorkflowStepCancelExperienceUnknown()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Identical to the built value, as no field can be filled.
         */
        @JvmStatic
        fun stub(): WorkflowStepCancelExperienceUnknown = WorkflowStepCancelExperienceUnknown()
    }

}
