/*
 * Holds a boolean binding's parameter name, namespace and default value as an immutable value,
 * with equals, hashCode and copy covering all three fields. Instances come from the constructor,
 * from Builder through build, or from toBuilder when an existing value needs edited copies. The
 * stub and builderWithDefaults helpers fill every field with random values.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CachedParameterBooleanBindingElement_GsonTypeAdapter::class)
data class CachedParameterBooleanBindingElement(
    @get:JvmName("parameterName") val parameterName: String? = null,
    @get:JvmName("parameterNamespace") val parameterNamespace: String? = null,
    @get:JvmName("defaultValue") val defaultValue: Boolean? = null
) : BaseDataBindingElement<Boolean> {
    fun toBuilder(): Builder = Builder(parameterName, parameterNamespace, defaultValue)

    /**
     * Each setter returns this same builder through apply, so calls chain. build passes the
     * current values on unchecked, so any field may remain null.
     */
    class Builder(
        private var parameterName: String? = null,
        private var parameterNamespace: String? = null,
        private var defaultValue: Boolean? = null
    ) {
        fun parameterName(parameterName: String?) = apply { this.parameterName = parameterName }
        fun parameterNamespace(parameterNamespace: String?) =
            apply { this.parameterNamespace = parameterNamespace }

        fun defaultValue(defaultValue: Boolean?) = apply { this.defaultValue = defaultValue }
        fun build(): CachedParameterBooleanBindingElement =
            CachedParameterBooleanBindingElement(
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
        fun stub(): CachedParameterBooleanBindingElement = CachedParameterBooleanBindingElement(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomBoolean()
        )
    }
}
