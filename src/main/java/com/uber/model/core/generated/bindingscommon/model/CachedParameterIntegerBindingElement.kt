/*
 * Holds an integer binding's parameter name, namespace and default value, with the default stored
 * as a nullable Long. The class is an immutable data class. The nested Builder mirrors the three
 * fields for chained construction. The companion offers an empty builder, and also a builder or an
 * instance populated through RandomUtil.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties this class to its Gson type adapter class.
 */
@GsonSerializable(CachedParameterIntegerBindingElement_GsonTypeAdapter::class)
data class CachedParameterIntegerBindingElement(
    @get:JvmName("parameterName") val parameterName: String? = null,
    @get:JvmName("parameterNamespace") val parameterNamespace: String? = null,
    @get:JvmName("defaultValue") val defaultValue: Long? = null
) : BaseDataBindingElement<Int> {
    /**
     * Seeds a builder with this instance's values, so a caller can change one field and build a
     * modified copy.
     */
    fun toBuilder(): Builder = Builder(parameterName, parameterNamespace, defaultValue)

    class Builder(
        private var parameterName: String? = null,
        private var parameterNamespace: String? = null,
        private var defaultValue: Long? = null
    ) {
        fun parameterName(parameterName: String?) = apply { this.parameterName = parameterName }
        fun parameterNamespace(parameterNamespace: String?) =
            apply { this.parameterNamespace = parameterNamespace }

        // Passing null clears a previously set default, because the builder stores whatever value
        // it is given.
        fun defaultValue(defaultValue: Long?) = apply { this.defaultValue = defaultValue }
        fun build(): CachedParameterIntegerBindingElement =
            CachedParameterIntegerBindingElement(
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
        fun stub(): CachedParameterIntegerBindingElement = CachedParameterIntegerBindingElement(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomLong()
        )
    }
}
