/*
 * Describes a Boolean data binding that implements BaseDataBindingElement<Boolean>, found by
 * parameter name and namespace, with a fallback default and a timeout in Milliseconds. Instances
 * are immutable: toBuilder copies all four fields into a mutable Builder, and build copies them
 * back into a new instance. Each setter returns the same builder, so calls chain. Companion
 * factories give an empty builder, a stub whose fields come from RandomUtil helpers, or a builder
 * seeded from that stub.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.time.Milliseconds
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DynamicParameterBooleanBindingElement_GsonTypeAdapter::class)
data class DynamicParameterBooleanBindingElement(
        @get:JvmName("parameterName") val parameterName: String? = null,
        @get:JvmName("parameterNamespace") val parameterNamespace: String? = null,
        @get:JvmName("defaultValue") val defaultValue: Boolean? = null,
        /**
         * Timeout in milliseconds
         */
        @get:JvmName("timeout") val timeout: Milliseconds? = null
) : BaseDataBindingElement<Boolean> {

    fun toBuilder(): Builder = Builder(
        parameterName = parameterName,
        parameterNamespace = parameterNamespace,
        defaultValue = defaultValue,
        timeout = timeout
    )

    class Builder(
        private var parameterName: String? = null,
        private var parameterNamespace: String? = null,
        private var defaultValue: Boolean? = null,
        private var timeout: Milliseconds? = null
    ) {
        fun parameterName(parameterName: String?): Builder = apply {
            this.parameterName = parameterName
        }
        fun parameterNamespace(parameterNamespace: String?): Builder = apply {
            this.parameterNamespace = parameterNamespace
        }
        fun defaultValue(defaultValue: Boolean?): Builder = apply {
            this.defaultValue = defaultValue
        }
        /**
         * Timeout in milliseconds
         */
        fun timeout(timeout: Milliseconds?): Builder = apply {
            this.timeout = timeout
        }
        // build() does not reset the builder, so one builder can produce several elements. Each of
        // them repeats earlier settings unless a setter overwrote them.
        fun build(): DynamicParameterBooleanBindingElement = DynamicParameterBooleanBindingElement(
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
         * The timeout is produced from a long helper that is given Milliseconds.Companion::wrap to
         * turn the number into the typed wrapper.
         */
        @JvmStatic
        fun stub(): DynamicParameterBooleanBindingElement = DynamicParameterBooleanBindingElement(
            parameterName = RandomUtil.nullableRandomString(),
            parameterNamespace = RandomUtil.nullableRandomString(),
            defaultValue = RandomUtil.nullableRandomBoolean(),
            timeout = RandomUtil.nullableRandomLongTypedef(Milliseconds.Companion::wrap)
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
