/*
 * Holds an onboarding form as an immutable value with nullable fields, plus a mutable Builder for
 * assembling or editing one. toBuilder copies the current fields into a Builder, build turns them
 * back into a new instance, and stub fills the fields from RandomUtil helpers.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * An onboarding form: the flow it belongs to and its screens.
 */
@GsonSerializable(OnboardingForm_GsonTypeAdapter::class)
data class OnboardingForm(
    @get:JvmName("flowType") val flowType: OnboardingFlowType? = null,
    @get:JvmName("screens") val screens: ImmutableList<OnboardingScreen>? = null
) {
    fun toBuilder(): Builder = Builder(flowType, screens)

    open class Builder(
        private var flowType: OnboardingFlowType? = null,
        private var screens: List<OnboardingScreen>? = null
    ) {
        open fun flowType(flowType: OnboardingFlowType?) = apply { this.flowType = flowType }
        open fun screens(screens: List<OnboardingScreen>?) = apply { this.screens = screens }
        // Any List handed to screens is copied into an ImmutableList here, so later changes to the
        // caller's list do not reach the built form. A null list stays null, and a null element
        // makes Guava's copyOf throw.
        open fun build(): OnboardingForm = OnboardingForm(
            flowType = flowType,
            screens = screens?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingForm = OnboardingForm(
            flowType = RandomUtil.nullableRandomMemberOf(OnboardingFlowType::class.java),
            screens = RandomUtil.nullableRandomListOf { OnboardingScreen.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
