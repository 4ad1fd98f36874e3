/*
 * Models a date-input component as an immutable value with a label, two flags and an optional
 * default value. The Builder collects fields as nullable vars, and build() checks the three
 * required ones, throwing NullPointerException that names the first one missing. toBuilder()
 * copies an instance back into a Builder so a field can be changed and the instance rebuilt.
 * stub() fills every field through RandomUtil, and builderWithDefaults() passes that stub through
 * toBuilder().
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowDateInputComponent_GsonTypeAdapter::class)
data class SupportWorkflowDateInputComponent(
        @get:JvmName("label")
        val label: String,

        @get:JvmName("requireTime")
        val requireTime: Boolean,

        @get:JvmName("isRequired")
        val isRequired: Boolean,

        @get:JvmName("defaultValue")
        val defaultValue: SupportWorkflowDateInputComponentValue? = null
) {
    /**
     * Every field starts null, so a partly filled builder is allowed; nothing is checked until
     * build().
     */
    open class Builder(
            private var label: String? = null,
            private var requireTime: Boolean? = null,
            private var isRequired: Boolean? = null,
            private var defaultValue: SupportWorkflowDateInputComponentValue? = null
    ) {
        open fun label(label: String): SupportWorkflowDateInputComponent.Builder = apply { this.label = label }

        open fun requireTime(requireTime: Boolean): SupportWorkflowDateInputComponent.Builder = apply { this.requireTime = requireTime }

        open fun isRequired(isRequired: Boolean): SupportWorkflowDateInputComponent.Builder = apply { this.isRequired = isRequired }

        open fun defaultValue(defaultValue: SupportWorkflowDateInputComponentValue?): SupportWorkflowDateInputComponent.Builder = apply { this.defaultValue = defaultValue }

        open fun build(): SupportWorkflowDateInputComponent {
            // The checks run in declaration order, so with both label and requireTime unset the
            // message is "label is null!". defaultValue is passed through and may stay null.
            return SupportWorkflowDateInputComponent(
                    label = label ?: throw NullPointerException("label is null!"),
                    requireTime = requireTime ?: throw NullPointerException("requireTime is null!"),
                    isRequired = isRequired ?: throw NullPointerException("isRequired is null!"),
                    defaultValue = defaultValue
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            label = label,
            requireTime = requireTime,
            isRequired = isRequired,
            defaultValue = defaultValue
    )

    companion object {
        @JvmStatic
        fun builder(): SupportWorkflowDateInputComponent.Builder = SupportWorkflowDateInputComponent.Builder()

        @JvmStatic
        fun builderWithDefaults(): SupportWorkflowDateInputComponent.Builder = stub().toBuilder()

        // defaultValue goes through RandomUtil.nullableOf with the value type's own stub function,
        // while the other three fields call RandomUtil directly.
        @JvmStatic
        fun stub(): SupportWorkflowDateInputComponent = SupportWorkflowDateInputComponent(
                label = RandomUtil.randomString(),
                requireTime = RandomUtil.randomBoolean(),
                isRequired = RandomUtil.randomBoolean(),
                defaultValue = RandomUtil.nullableOf(SupportWorkflowDateInputComponentValue.Companion::stub)
        )
    }
}
