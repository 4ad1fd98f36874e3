package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Component rendering a single line text input. Its value type is
 * `SupportWorkflowShortTextInputComponentValue`.
 */
@GsonSerializable(SupportWorkflowShortTextInputComponent_GsonTypeAdapter::class)
data class SupportWorkflowShortTextInputComponent constructor(

    /** The label to render above the text input component. */
    @get:JvmName("label") val label: String,

    /** The placeholder to render within the text input component. */
    @get:JvmName("placeholder") val placeholder: String,

    /** Indicates whether an input value is required from the user. */
    val isRequired: Boolean,

    /** Optional maximum number of characters accepted in the input text. */
    @get:JvmName("maxCharCount") val maxCharCount: Int? = null,

    /** Optional error text displayed when the maximum character count is exceeded. */
    @get:JvmName("maxCharCountExceededError") val maxCharCountExceededError: String? = null,

    /** Optional default value of the component. */
    @get:JvmName("defaultValue") val defaultValue: SupportWorkflowShortTextInputComponentValue? = null

) {
    /**
     * Copies all six fields, so calling build() without changes yields an instance equal to this
     * one.
     */
    fun toBuilder(): Builder =
        Builder(label, placeholder, isRequired, maxCharCount, maxCharCountExceededError, defaultValue)

    /**
     * Every field starts null so a builder can be filled in any order. Required setters take
     * non-null values, so once set those fields cannot be cleared.
     */
    open class Builder(
                  private var label: String? = null,
                  private var placeholder: String? = null,
                  private var isRequired: Boolean? = null,
                  private var maxCharCount: Int? = null,
                  private var maxCharCountExceededError: String? = null,
                  private var defaultValue: SupportWorkflowShortTextInputComponentValue? = null) {

        /** The label to render above the text input component. */
        open fun label(label: String) = apply { this.label = label }

        /** The placeholder to render within the text input component. */
        open fun placeholder(placeholder: String) = apply { this.placeholder = placeholder }

        /** Indicates whether an input value is required from the user. */
        open fun isRequired(isRequired: Boolean) = apply { this.isRequired = isRequired }

        /** Optional maximum number of characters accepted in the input text. */
        open fun maxCharCount(maxCharCount: Int?) = apply { this.maxCharCount = maxCharCount }

        /** Optional error text displayed when the maximum character count is exceeded. */
        open fun maxCharCountExceededError(maxCharCountExceededError: String?) = apply { this.maxCharCountExceededError = maxCharCountExceededError }

        /** Optional default value of the component. */
        open fun defaultValue(defaultValue: SupportWorkflowShortTextInputComponentValue?) = apply { this.defaultValue = defaultValue }

        open fun build(): SupportWorkflowShortTextInputComponent {
            // Required fields are checked in the order label, placeholder, isRequired. The
            // exception names only the first one missing.
            val label = this.label ?: throw NullPointerException("label is null!")
            val placeholder = this.placeholder ?: throw NullPointerException("placeholder is null!")
            val isRequired = this.isRequired ?: throw NullPointerException("isRequired is null!")
            // Optional fields pass through unchecked: null means absent. maxCharCount has no range
            // check, and defaultValue is not checked against it.
            return SupportWorkflowShortTextInputComponent(
                label = label,
                placeholder = placeholder,
                isRequired = isRequired,
                maxCharCount = maxCharCount,
                maxCharCountExceededError = maxCharCountExceededError,
                defaultValue = defaultValue
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so build() succeeds with no further calls. The values are
         * random, not fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each optional field is independently null or random, so tests get a different shape on
         * each call.
         */
        @JvmStatic
        fun stub(): SupportWorkflowShortTextInputComponent =
            SupportWorkflowShortTextInputComponent(
                label = RandomUtil.randomString(),
                placeholder = RandomUtil.randomString(),
                isRequired = RandomUtil.randomBoolean(),
                maxCharCount = RandomUtil.nullableRandomInt(),
                maxCharCountExceededError = RandomUtil.nullableRandomString(),
                defaultValue = RandomUtil.nullableOf { SupportWorkflowShortTextInputComponentValue.stub() })
    }
}
