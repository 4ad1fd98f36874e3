/*
 * Holds an optional cancel action for a workflow step, built through Builder or copied into one
 * with toBuilder. stub hands RandomUtil.nullableOf a lambda that makes a stubbed
 * WorkflowStepCancelAction, so whether the field ends up set depends on that helper.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepConfiguration_GsonTypeAdapter::class)
data class WorkflowStepConfiguration(
    @get:JvmName("cancelAction")
    val cancelAction: WorkflowStepCancelAction? = null
) {
    fun toBuilder() = Builder(cancelAction = cancelAction)

    open class Builder(
        private var cancelAction: WorkflowStepCancelAction? = null
    ) {

        // Returns the builder itself so calls can chain; passing null clears a previously set
        // action.
        fun cancelAction(cancelAction: WorkflowStepCancelAction?) = apply {
            this.cancelAction = cancelAction
        }

        fun build(): WorkflowStepConfiguration {
            return WorkflowStepConfiguration(
                cancelAction = cancelAction
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub's values rather than the all-null defaults that builder() uses.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): WorkflowStepConfiguration = WorkflowStepConfiguration(
            cancelAction = RandomUtil.nullableOf { WorkflowStepCancelAction.stub() }
        )
    }

}
