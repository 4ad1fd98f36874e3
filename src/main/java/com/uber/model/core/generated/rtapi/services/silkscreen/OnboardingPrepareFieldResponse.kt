/*
 * Holds a prepare-field reply as an immutable value with a Builder for making changed copies.
 * toBuilder copies both current values into a Builder, whose setters return that same builder so
 * calls chain, and build makes a new instance while the original stays as it was. The @get:JvmName
 * annotations give Java the getters success() and formContainer(), which the Gson adapter calls
 * when writing.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Whether the field was prepared; when not, the form to show instead.
 */
@GsonSerializable(OnboardingPrepareFieldResponse_GsonTypeAdapter::class)
data class OnboardingPrepareFieldResponse(
    @get:JvmName("success") val success: Boolean? = null,
    @get:JvmName("formContainer") val formContainer: OnboardingFormContainer? = null
) {
    fun toBuilder(): Builder = Builder(success, formContainer)

    open class Builder(
        private var success: Boolean? = null,
        private var formContainer: OnboardingFormContainer? = null
    ) {
        open fun success(success: Boolean?) = apply { this.success = success }
        open fun formContainer(formContainer: OnboardingFormContainer?) = apply { this.formContainer = formContainer }
        open fun build(): OnboardingPrepareFieldResponse = OnboardingPrepareFieldResponse(
            success = success,
            formContainer = formContainer
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub() rather than from nulls, so each field holds whatever stub drew until
         * a setter replaces it.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingPrepareFieldResponse = OnboardingPrepareFieldResponse(
            success = RandomUtil.nullableRandomBoolean(),
            formContainer = RandomUtil.nullableOf { OnboardingFormContainer.stub() }
        )
    }
}
