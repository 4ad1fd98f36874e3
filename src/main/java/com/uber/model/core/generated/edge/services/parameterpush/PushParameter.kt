/*
 * Holds one pushed parameter: a required namespace and key, plus an optional Value.
 */
package com.uber.model.core.generated.edge.services.parameterpush

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.renlarix.Value
import com.uber.model.core.internal.RandomUtil

/**
 * One pushed parameter value.
 */
@GsonSerializable(PushParameter_GsonTypeAdapter::class)
data class PushParameter(
    @get:JvmName("parameterNamespace") val parameterNamespace: String,
    @get:JvmName("key") val key: String,
    @get:JvmName("value") val value: Value? = null
) {
    /**
     * Builder fields are nullable so a builder can start empty; the non-null rule for namespace
     * and key is checked only in build.
     */
    class Builder(
        private var parameterNamespace: String? = null,
        private var key: String? = null,
        private var value: Value? = null
    ) {
        fun parameterNamespace(parameterNamespace: String) = apply { this.parameterNamespace = parameterNamespace }
        fun key(key: String) = apply { this.key = key }
        fun value(value: Value?) = apply { this.value = value }

        /**
         * Throws NullPointerException naming the first missing field, and parameterNamespace is
         * checked before key. For example, a builder with only key set fails with
         * "parameterNamespace is null!".
         */
        fun build(): PushParameter = PushParameter(
            parameterNamespace = parameterNamespace ?: throw NullPointerException("parameterNamespace is null!"),
            key = key ?: throw NullPointerException("key is null!"),
            value = value
        )
    }

    /**
     * Fills all three Builder fields, so building it unchanged passes both checks.
     */
    fun toBuilder(): Builder = Builder(
        parameterNamespace = parameterNamespace,
        key = key,
        value = value
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PushParameter = PushParameter(
            parameterNamespace = RandomUtil.randomString(),
            key = RandomUtil.randomString(),
            value = RandomUtil.nullableOf { Value.stub() }
        )
    }
}
