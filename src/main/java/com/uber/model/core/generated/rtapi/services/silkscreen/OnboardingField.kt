/*
 * Immutable value type pairing an OnboardingFieldType with a starting string, plus a chaining
 * Builder; toBuilder copies both fields out and build() makes a fresh OnboardingField, so a copy
 * can be edited without touching the source.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * One field of an onboarding screen: its kind and the value it starts with.
 */
@GsonSerializable(OnboardingField_GsonTypeAdapter::class)
data class OnboardingField(
    @get:JvmName("fieldType") val fieldType: OnboardingFieldType? = null,
    @get:JvmName("defaultValue") val defaultValue: String? = null
) {
    fun toBuilder(): Builder = Builder(fieldType, defaultValue)

    open class Builder(
        private var fieldType: OnboardingFieldType? = null,
        private var defaultValue: String? = null
    ) {
        // Setters return this Builder through apply so calls chain; passing null clears the field.
        open fun fieldType(fieldType: OnboardingFieldType?) = apply { this.fieldType = fieldType }
        open fun defaultValue(defaultValue: String?) = apply { this.defaultValue = defaultValue }
        open fun build(): OnboardingField = OnboardingField(
            fieldType = fieldType,
            defaultValue = defaultValue
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub(), so fieldType and defaultValue begin as whatever RandomUtil's helpers
         * returned until they are set.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingField = OnboardingField(
            fieldType = RandomUtil.nullableRandomMemberOf(OnboardingFieldType::class.java),
            defaultValue = RandomUtil.nullableRandomString()
        )
    }
}
