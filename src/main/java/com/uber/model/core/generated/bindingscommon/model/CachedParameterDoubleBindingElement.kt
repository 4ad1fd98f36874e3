/*
 * Holds a double binding's parameter name, namespace and default value as an immutable data class.
 * Every field is nullable and defaults to null. Builder collects values step by step before build,
 * and toBuilder seeds a builder from an existing instance. The companion helpers give an empty
 * builder, a random-filled builder or a random-filled instance.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Names the Gson type adapter class registered for this model.
 */
@GsonSerializable(CachedParameterDoubleBindingElement_GsonTypeAdapter::class)
data class CachedParameterDoubleBindingElement(
    @get:JvmName("parameterName") val parameterName: String? = null,
    @get:JvmName("parameterNamespace") val parameterNamespace: String? = null,
    @get:JvmName("defaultValue") val defaultValue: Double? = null
) : BaseDataBindingElement<Double> {
    /**
     * Copies the three current values into a new Builder; later builder calls leave this instance
     * unchanged because its properties are vals.
     */
    fun toBuilder(): Builder = Builder(parameterName, parameterNamespace, defaultValue)

    class Builder(
        private var parameterName: String? = null,
        private var parameterNamespace: String? = null,
        private var defaultValue: Double? = null
    ) {
        fun parameterName(parameterName: String?) = apply { this.parameterName = parameterName }
        fun parameterNamespace(parameterNamespace: String?) =
            apply { this.parameterNamespace = parameterNamespace }

        fun defaultValue(defaultValue: Double?) = apply { this.defaultValue = defaultValue }
        // Performs no validation, so a builder that never had a setter called builds an instance
        // whose fields are all null.
        fun build(): CachedParameterDoubleBindingElement =
            CachedParameterDoubleBindingElement(
                parameterName,
                parameterNamespace,
                defaultValue
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CachedParameterDoubleBindingElement = CachedParameterDoubleBindingElement(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomDouble()
        )
    }
}
