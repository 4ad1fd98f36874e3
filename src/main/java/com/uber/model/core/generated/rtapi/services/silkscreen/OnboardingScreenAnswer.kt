/*
 * Records the answers given on one screen, meaning the screen type and its list of field answers,
 * as an immutable value. toBuilder hands both current values to a Builder. build copies the answer
 * list into an ImmutableList, so appending to the list passed to fieldAnswers after build does not
 * change the built answer. The matching Gson adapter creates instances only through builder() and
 * build().
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The answers to one onboarding screen.
 */
@GsonSerializable(OnboardingScreenAnswer_GsonTypeAdapter::class)
data class OnboardingScreenAnswer(
    @get:JvmName("screenType") val screenType: OnboardingScreenType? = null,
    @get:JvmName("fieldAnswers") val fieldAnswers: ImmutableList<OnboardingFieldAnswer>? = null
) {
    fun toBuilder(): Builder = Builder(screenType, fieldAnswers)

    open class Builder(
        private var screenType: OnboardingScreenType? = null,
        private var fieldAnswers: List<OnboardingFieldAnswer>? = null
    ) {
        open fun screenType(screenType: OnboardingScreenType?) = apply { this.screenType = screenType }
        open fun fieldAnswers(fieldAnswers: List<OnboardingFieldAnswer>?) = apply { this.fieldAnswers = fieldAnswers }
        open fun build(): OnboardingScreenAnswer = OnboardingScreenAnswer(
            screenType = screenType,
            fieldAnswers = fieldAnswers?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Draws the screen type and list from RandomUtil, then puts a non-null list through the
         * same ImmutableList.copyOf step that build uses.
         */
        @JvmStatic fun stub(): OnboardingScreenAnswer = OnboardingScreenAnswer(
            screenType = RandomUtil.nullableRandomMemberOf(OnboardingScreenType::class.java),
            fieldAnswers = RandomUtil.nullableRandomListOf { OnboardingFieldAnswer.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
