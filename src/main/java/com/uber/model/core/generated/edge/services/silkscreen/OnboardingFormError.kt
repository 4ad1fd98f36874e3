/*
 * Wraps an optional list of screen errors. The builder takes any List, and build copies it with
 * ImmutableList.copyOf, so later changes to the caller's list do not reach the built instance.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The errors of a submitted onboarding form, screen by screen.
 */
@GsonSerializable(OnboardingFormError_GsonTypeAdapter::class)
open class OnboardingFormError(
    private val screenErrors: ImmutableList<OnboardingScreenError>? = null
) {
    open fun screenErrors(): ImmutableList<OnboardingScreenError>? = screenErrors

    /**
     * Lists compare element by element through OnboardingScreenError.equals, and a null list
     * equals only another null list.
     */
    override fun equals(other: Any?): Boolean = other is OnboardingFormError && screenErrors == other.screenErrors
    override fun hashCode(): Int = java.util.Objects.hash(screenErrors)
    override fun toString(): String = "OnboardingFormError(screenErrors=$screenErrors)"

    fun toBuilder(): Builder = Builder(screenErrors)

    open class Builder(
        private var screenErrors: List<OnboardingScreenError>? = null
    ) {
        open fun screenErrors(screenErrors: List<OnboardingScreenError>?) = apply { this.screenErrors = screenErrors }
        // ImmutableList.copyOf throws on a null element; a null list stays null rather than
        // becoming empty.
        open fun build(): OnboardingFormError = OnboardingFormError(
            screenErrors = screenErrors?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * The copy runs only when RandomUtil yields a list, so a stub may have null screenErrors.
         */
        @JvmStatic fun stub(): OnboardingFormError = OnboardingFormError(
            screenErrors = RandomUtil.nullableRandomListOf { OnboardingScreenError.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
