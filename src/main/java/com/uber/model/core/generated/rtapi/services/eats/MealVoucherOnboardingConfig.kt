/*
 * Holds a meal voucher onboarding setup, made of a required token type and optional onboarding
 * text, serialized with Gson through the annotated adapter. Builder keeps tokenType nullable so
 * that it can start empty, and build enforces the requirement.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MealVoucherOnboardingConfig_GsonTypeAdapter::class)
data class MealVoucherOnboardingConfig(
    @get:JvmName("tokenType") val tokenType: String,
    @get:JvmName("onboardingText") val onboardingText: String? = null
) {
    fun toBuilder() = Builder(
        tokenType,
        onboardingText
    )

    class Builder(
        private var tokenType: String? = null,
        private var onboardingText: String? = null
    ) {
        fun tokenType(tokenType: String) = apply { this.tokenType = tokenType }
        fun onboardingText(onboardingText: String?) = apply { this.onboardingText = onboardingText }
        // Throws NullPointerException if tokenType was never set, so
        // builder().onboardingText("x").build() fails, while builderWithDefaults() passes because
        // stub sets tokenType with randomString rather than a nullable helper.
        fun build() = MealVoucherOnboardingConfig(
            tokenType ?: throw NullPointerException("tokenType is null!"),
            onboardingText
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MealVoucherOnboardingConfig(
            RandomUtil.randomString(),
            RandomUtil.nullableRandomString()
        )
    }
}
