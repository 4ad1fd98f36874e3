/*
 * Immutable answer record holding the field's kind, a session verification code and the entered
 * value, all optional. toBuilder copies the three fields into a new Builder whose setters chain
 * through apply and whose build() makes a fresh OnboardingFieldAnswer, so an answer is changed by
 * copying, as in answer.toBuilder().value(x).build(), leaving the original as it was.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The answer to one onboarding field.
 */
@GsonSerializable(OnboardingFieldAnswer_GsonTypeAdapter::class)
data class OnboardingFieldAnswer(
    @get:JvmName("fieldType") val fieldType: OnboardingFieldType? = null,
    @get:JvmName("sessionVerificationCode") val sessionVerificationCode: String? = null,
    @get:JvmName("value") val value: String? = null
) {
    fun toBuilder(): Builder = Builder(fieldType, sessionVerificationCode, value)

    open class Builder(
        private var fieldType: OnboardingFieldType? = null,
        private var sessionVerificationCode: String? = null,
        private var value: String? = null
    ) {
        open fun fieldType(fieldType: OnboardingFieldType?) = apply { this.fieldType = fieldType }
        open fun sessionVerificationCode(sessionVerificationCode: String?) = apply { this.sessionVerificationCode = sessionVerificationCode }
        open fun value(value: String?) = apply { this.value = value }
        open fun build(): OnboardingFieldAnswer = OnboardingFieldAnswer(
            fieldType = fieldType,
            sessionVerificationCode = sessionVerificationCode,
            value = value
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * stub draws fieldType from the OnboardingFieldType constants through RandomUtil and both
         * strings from its string helper; builderWithDefaults starts from this instead of nulls.
         */
        @JvmStatic fun stub(): OnboardingFieldAnswer = OnboardingFieldAnswer(
            fieldType = RandomUtil.nullableRandomMemberOf(OnboardingFieldType::class.java),
            sessionVerificationCode = RandomUtil.nullableRandomString(),
            value = RandomUtil.nullableRandomString()
        )
    }
}
