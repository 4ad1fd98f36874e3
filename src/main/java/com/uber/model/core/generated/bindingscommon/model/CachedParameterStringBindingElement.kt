/*
 * Holds a string binding's parameter name, namespace and default value as an immutable data class,
 * with all three typed String?. Values are created directly, through Builder and build, or by
 * editing a copy obtained from toBuilder. The stub and builderWithDefaults helpers fill each field
 * from RandomUtil.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CachedParameterStringBindingElement_GsonTypeAdapter::class)
data class CachedParameterStringBindingElement(
    @get:JvmName("parameterName") val parameterName: String? = null,
    @get:JvmName("parameterNamespace") val parameterNamespace: String? = null,
    @get:JvmName("defaultValue") val defaultValue: String? = null
) : BaseDataBindingElement<String> {
    /**
     * Hands the current values to a new Builder, leaving this object untouched.
     */
    fun toBuilder(): Builder = Builder(parameterName, parameterNamespace, defaultValue)

    class Builder(
        private var parameterName: String? = null,
        private var parameterNamespace: String? = null,
        private var defaultValue: String? = null
    ) {
        fun parameterName(parameterName: String?) = apply { this.parameterName = parameterName }
        fun parameterNamespace(parameterNamespace: String?) =
            apply { this.parameterNamespace = parameterNamespace }

        fun defaultValue(defaultValue: String?) = apply { this.defaultValue = defaultValue }
        // Creates a new instance on each call, so one builder can produce several independent
        // objects.
        fun build(): CachedParameterStringBindingElement =
            CachedParameterStringBindingElement(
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
        fun stub(): CachedParameterStringBindingElement = CachedParameterStringBindingElement(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString()
        )
    }
}
