/*
 * Immutable model with a required namespace and key and an optional value, built either directly
 * or through Builder. toBuilder copies the three fields into a new Builder for edits, and stub()
 * fills them from RandomUtil.
 */
package com.uber.model.core.generated.edge.services.renlarix

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A parameter served for the app: namespace, key and value.
 */
@GsonSerializable(Parameter_GsonTypeAdapter::class)
data class Parameter(
    @get:JvmName("parameterNamespace") val parameterNamespace: String,
    @get:JvmName("key") val key: String,
    @get:JvmName("value") val value: Value? = null
) {
    class Builder(
        private var parameterNamespace: String? = null,
        private var key: String? = null,
        private var value: Value? = null
    ) {
        fun parameterNamespace(parameterNamespace: String) = apply { this.parameterNamespace = parameterNamespace }
        fun key(key: String) = apply { this.key = key }
        fun value(value: Value?) = apply { this.value = value }

        /**
         * Builder keeps every field nullable so they can be set in any order, and build() enforces
         * the required ones. For example, a builder given only key("k") throws
         * NullPointerException("parameterNamespace is null!").
         */
        fun build(): Parameter = Parameter(
            parameterNamespace = parameterNamespace ?: throw NullPointerException("parameterNamespace is null!"),
            key = key ?: throw NullPointerException("key is null!"),
            value = value
        )
    }

    fun toBuilder(): Builder = Builder(
        parameterNamespace = parameterNamespace,
        key = key,
        value = value
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): Parameter = Parameter(
            parameterNamespace = RandomUtil.randomString(),
            key = RandomUtil.randomString(),
            value = RandomUtil.nullableOf { Value.stub() }
        )
    }
}
