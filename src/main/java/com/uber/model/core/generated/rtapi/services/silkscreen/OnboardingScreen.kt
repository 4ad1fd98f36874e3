/*
 * Pairs a screen type with its list of fields as an immutable value, with a Builder for making and
 * changing copies. The Builder accepts any List. build turns a non-null list into a Guava
 * ImmutableList, so the built screen holds no list the caller can still change, and a null list
 * stays null. The Gson adapter reads the values through the screenType() and fields() getters and
 * rebuilds them through builder().
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * One screen of an onboarding form and the fields it asks for.
 */
@GsonSerializable(OnboardingScreen_GsonTypeAdapter::class)
data class OnboardingScreen(
    @get:JvmName("screenType") val screenType: OnboardingScreenType? = null,
    @get:JvmName("fields") val fields: ImmutableList<OnboardingField>? = null
) {
    fun toBuilder(): Builder = Builder(screenType, fields)

    open class Builder(
        private var screenType: OnboardingScreenType? = null,
        private var fields: List<OnboardingField>? = null
    ) {
        open fun screenType(screenType: OnboardingScreenType?) = apply { this.screenType = screenType }
        open fun fields(fields: List<OnboardingField>?) = apply { this.fields = fields }
        open fun build(): OnboardingScreen = OnboardingScreen(
            screenType = screenType,
            fields = fields?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingScreen = OnboardingScreen(
            screenType = RandomUtil.nullableRandomMemberOf(OnboardingScreenType::class.java),
            fields = RandomUtil.nullableRandomListOf { OnboardingField.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
