/*
 * Holds the answers to an onboarding form as an immutable value, with a mutable Builder for
 * assembling one field at a time. toBuilder seeds a Builder from an existing instance, so a copy
 * with one field changed is made by calling toBuilder, then a setter, then build.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The answers to an onboarding form.
 */
@GsonSerializable(OnboardingFormAnswer_GsonTypeAdapter::class)
data class OnboardingFormAnswer(
    @get:JvmName("flowType") val flowType: OnboardingFlowType? = null,
    @get:JvmName("screenAnswers") val screenAnswers: ImmutableList<OnboardingScreenAnswer>? = null
) {
    fun toBuilder(): Builder = Builder(flowType, screenAnswers)

    open class Builder(
        private var flowType: OnboardingFlowType? = null,
        private var screenAnswers: List<OnboardingScreenAnswer>? = null
    ) {
        open fun flowType(flowType: OnboardingFlowType?) = apply { this.flowType = flowType }
        open fun screenAnswers(screenAnswers: List<OnboardingScreenAnswer>?) = apply { this.screenAnswers = screenAnswers }
        // screenAnswers is copied into an ImmutableList at build time, which detaches it from the
        // caller's list. Guava's copyOf rejects null elements with a NullPointerException.
        open fun build(): OnboardingFormAnswer = OnboardingFormAnswer(
            flowType = flowType,
            screenAnswers = screenAnswers?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from a stub rather than an empty Builder, so fields not set afterwards keep the
         * stub's values instead of null.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingFormAnswer = OnboardingFormAnswer(
            flowType = RandomUtil.nullableRandomMemberOf(OnboardingFlowType::class.java),
            screenAnswers = RandomUtil.nullableRandomListOf { OnboardingScreenAnswer.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
