/*
 * Immutable value holding an optional rich-text disclaimer and an optional error experience for a
 * card form step, serialized through the Gson adapter named in its annotation. Callers build one
 * directly, go through the mutable Builder, or start from toBuilder or builderWithDefaults.
 * builderWithDefaults copies the fields of a stub into a fresh Builder so that single setters can
 * override them.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnapCardFormStep_GsonTypeAdapter::class)
data class SnapCardFormStep(
        @get:JvmName("disclaimerMessage") val disclaimerMessage: RichText? = null,
        @get:JvmName("errorExperience") val errorExperience: WorkflowStepErrorExperience? = null
) {
    class Builder(
            private var disclaimerMessage: RichText? = null,
            private var errorExperience: WorkflowStepErrorExperience? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls chain. Passing null is
         * accepted and clears the field.
         */
        fun disclaimerMessage(disclaimerMessage: RichText?) = apply {
            this.disclaimerMessage = disclaimerMessage
        }

        fun errorExperience(errorExperience: WorkflowStepErrorExperience?) = apply {
            this.errorExperience = errorExperience
        }

        fun build(): SnapCardFormStep = SnapCardFormStep(
                disclaimerMessage = disclaimerMessage,
                errorExperience = errorExperience
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SnapCardFormStep(
                disclaimerMessage = RandomUtil.nullableOf { RichText.stub() },
                errorExperience = RandomUtil.nullableOf { WorkflowStepErrorExperience.stub() }
        )
    }

    fun toBuilder() = Builder(
            disclaimerMessage = disclaimerMessage,
            errorExperience = errorExperience
    )
}
