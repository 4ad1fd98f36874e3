/*
 * Models a Double data binding that implements BaseDataBindingElement<Double>, with a parameter
 * name, a namespace, a default value and a timeout in Milliseconds. An immutable data class
 * carries the values. Changes go through toBuilder, the Builder's chained setters and build, which
 * creates a fresh instance. The companion offers an empty builder, a stub filled through
 * RandomUtil, and builderWithDefaults, which copies that stub into a builder.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.time.Milliseconds
import com.uber.model.core.internal.RandomUtil

/**
 * Data class equality and hashCode cover all four fields. For defaultValue this comparison treats
 * NaN as equal to NaN, and 0.0 as different from -0.0.
 */
@GsonSerializable(DynamicParameterDoubleBindingElement_GsonTypeAdapter::class)
data class DynamicParameterDoubleBindingElement(
        @get:JvmName("parameterName") val parameterName: String? = null,
        @get:JvmName("parameterNamespace") val parameterNamespace: String? = null,
        @get:JvmName("defaultValue") val defaultValue: Double? = null,
        /**
         * Timeout in milliseconds
         */
        @get:JvmName("timeout") val timeout: Milliseconds? = null
) : BaseDataBindingElement<Double> {

    fun toBuilder(): Builder = Builder(
        parameterName = parameterName,
        parameterNamespace = parameterNamespace,
        defaultValue = defaultValue,
        timeout = timeout
    )

    class Builder(
        private var parameterName: String? = null,
        private var parameterNamespace: String? = null,
        private var defaultValue: Double? = null,
        private var timeout: Milliseconds? = null
    ) {
        fun parameterName(parameterName: String?): Builder = apply {
            this.parameterName = parameterName
        }
        fun parameterNamespace(parameterNamespace: String?): Builder = apply {
            this.parameterNamespace = parameterNamespace
        }
        fun defaultValue(defaultValue: Double?): Builder = apply {
            this.defaultValue = defaultValue
        }
        /**
         * Timeout in milliseconds
         */
        fun timeout(timeout: Milliseconds?): Builder = apply {
            this.timeout = timeout
        }
        // Fields stay set after build(), so the same builder can be used again to make further
        // elements with the same settings.
        fun build(): DynamicParameterDoubleBindingElement = DynamicParameterDoubleBindingElement(
            parameterName = parameterName,
            parameterNamespace = parameterNamespace,
            defaultValue = defaultValue,
            timeout = timeout
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * defaultValue and timeout each come from a nullable helper. Timeout is turned into
         * Milliseconds through Milliseconds.Companion::wrap.
         */
        @JvmStatic
        fun stub(): DynamicParameterDoubleBindingElement = DynamicParameterDoubleBindingElement(
            parameterName = RandomUtil.nullableRandomString(),
            parameterNamespace = RandomUtil.nullableRandomString(),
            defaultValue = RandomUtil.nullableRandomDouble(),
            timeout = RandomUtil.nullableRandomLongTypedef(Milliseconds.Companion::wrap)
        )

        /**
         * Starts from stub values rather than nulls, so tests only need to override the fields
         * they care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
