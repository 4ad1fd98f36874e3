/*
 * Holds a submitted form answer together with an auth session id as an immutable value, with a
 * Builder for assembling one. Both fields are plain references, so build passes them through
 * without copying. Calling toBuilder, then the setters, then build gives a modified copy. stub
 * nests OnboardingFormAnswer.stub() for formAnswer.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A submitted onboarding form within its auth session.
 */
@GsonSerializable(OnboardingFormContainerAnswer_GsonTypeAdapter::class)
data class OnboardingFormContainerAnswer(
    @get:JvmName("formAnswer") val formAnswer: OnboardingFormAnswer? = null,
    @get:JvmName("inAuthSessionID") val inAuthSessionID: String? = null
) {
    /**
     * The arguments are positional and must follow the Builder's parameter order: formAnswer, then
     * inAuthSessionID.
     */
    fun toBuilder(): Builder = Builder(formAnswer, inAuthSessionID)

    open class Builder(
        private var formAnswer: OnboardingFormAnswer? = null,
        private var inAuthSessionID: String? = null
    ) {
        open fun formAnswer(formAnswer: OnboardingFormAnswer?) = apply { this.formAnswer = formAnswer }
        open fun inAuthSessionID(inAuthSessionID: String?) = apply { this.inAuthSessionID = inAuthSessionID }
        open fun build(): OnboardingFormContainerAnswer = OnboardingFormContainerAnswer(
            formAnswer = formAnswer,
            inAuthSessionID = inAuthSessionID
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Fields not set afterwards keep the stub's values rather than null.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingFormContainerAnswer = OnboardingFormContainerAnswer(
            formAnswer = RandomUtil.nullableOf { OnboardingFormAnswer.stub() },
            inAuthSessionID = RandomUtil.nullableRandomString()
        )
    }
}
