/*
 * Describes a phone number input field: a label, placeholder text, a required flag and an optional
 * prefilled SupportWorkflowPhoneNumberInputComponentValue. The Builder needs the first three and
 * lets defaultValue stay null, which matches the constructor's default. toBuilder copies all four
 * fields so a modified copy can be built. stub produces a random instance whose defaultValue may
 * or may not be present.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowPhoneNumberInputComponent_GsonTypeAdapter::class)
data class SupportWorkflowPhoneNumberInputComponent constructor(
    @get:JvmName("label") val label: String,
    @get:JvmName("placeholder") val placeholder: String,
    val isRequired: Boolean,
    @get:JvmName("defaultValue") val defaultValue: SupportWorkflowPhoneNumberInputComponentValue? = null
) {

    fun toBuilder(): Builder = Builder(
        label = label,
        placeholder = placeholder,
        isRequired = isRequired,
        defaultValue = defaultValue
    )

    class Builder(
        private var label: String? = null,
        private var placeholder: String? = null,
        private var isRequired: Boolean? = null,
        private var defaultValue: SupportWorkflowPhoneNumberInputComponentValue? = null
    ) {

        fun label(label: String) = apply { this.label = label }

        fun placeholder(placeholder: String) = apply { this.placeholder = placeholder }

        fun isRequired(isRequired: Boolean) = apply { this.isRequired = isRequired }

        // This setter takes a nullable value, so passing null clears a default that toBuilder
        // copied in.
        fun defaultValue(defaultValue: SupportWorkflowPhoneNumberInputComponentValue?) = apply { this.defaultValue = defaultValue }

        // Only label, placeholder and isRequired are checked here. An unset defaultValue passes
        // through to the constructor as null.
        fun build(): SupportWorkflowPhoneNumberInputComponent {
            val label = this.label ?: throw NullPointerException("label is null!")
            val placeholder = this.placeholder ?: throw NullPointerException("placeholder is null!")
            val isRequired = this.isRequired ?: throw NullPointerException("isRequired is null!")
            return SupportWorkflowPhoneNumberInputComponent(label, placeholder, isRequired, defaultValue)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): SupportWorkflowPhoneNumberInputComponent.Builder = stub().toBuilder()

        /**
         * defaultValue is wrapped in RandomUtil.nullableOf, so a stub may carry null there. When
         * it is present, the nested value comes from that class's own stub.
         */
        @JvmStatic
        fun stub() = SupportWorkflowPhoneNumberInputComponent(
            label = RandomUtil.randomString(),
            placeholder = RandomUtil.randomString(),
            isRequired = RandomUtil.randomBoolean(),
            defaultValue = RandomUtil.nullableOf { SupportWorkflowPhoneNumberInputComponentValue.stub() }
        )
    }
}
