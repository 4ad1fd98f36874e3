/*
 * Holds an optional list of PostOnboardingStep values, with a Builder for assembling or editing it
 * and companion factories for making instances. toBuilder hands the current list to a Builder,
 * whose setter returns the Builder itself for chaining. build copies any set list into a Guava
 * ImmutableList, so later edits to the caller's list do not reach the built object, and a null
 * list stays null.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetPostOnboardingStepsRes_GsonTypeAdapter::class)
data class GetPostOnboardingStepsRes(
    @get:JvmName("postOnboardingSteps")
    val postOnboardingSteps: ImmutableList<PostOnboardingStep>? = null
) {

    open fun toBuilder(): Builder = Builder(
        postOnboardingSteps = postOnboardingSteps
    )

    open class Builder(
        private var postOnboardingSteps: List<PostOnboardingStep>? = null
    ) {

        open fun postOnboardingSteps(postOnboardingSteps: List<PostOnboardingStep>?) = this.apply {
            this.postOnboardingSteps = postOnboardingSteps
        }

        open fun build(): GetPostOnboardingStepsRes = GetPostOnboardingStepsRes(
            postOnboardingSteps = postOnboardingSteps?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): GetPostOnboardingStepsRes.Builder = GetPostOnboardingStepsRes.stub().toBuilder()

        @JvmStatic
        fun stub(): GetPostOnboardingStepsRes = GetPostOnboardingStepsRes(
            postOnboardingSteps = RandomUtil.nullableRandomListOf(PostOnboardingStep.Companion::stub)
                ?.let { ImmutableList.copyOf(it) }
        )
    }

}
