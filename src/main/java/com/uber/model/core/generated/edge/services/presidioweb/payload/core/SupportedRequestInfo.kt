/*
 * Describes one request kind a client supports: a required type and version, plus an optional
 * timeout in milliseconds, serialized through the Gson adapter named in the annotation. Builder
 * holds all three as nullable so they can be set in any order. build then enforces that type and
 * version are present.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Information about a supported request
 */
@GsonSerializable(SupportedRequestInfo_GsonTypeAdapter::class)
data class SupportedRequestInfo(
    /**
     * The type of request.
     */
    @get:JvmName("type") val type: String,
    /**
     * The version of request supported
     */
    @get:JvmName("version") val version: String,
    /**
     * Maximum time in milliseconds for a request's completion before timed out.
     */
    @get:JvmName("timeoutMillis") val timeoutMillis: Int? = null
) {
    fun toBuilder(): Builder {
        return Builder(type, version, timeoutMillis)
    }

    /**
     * Builder for [SupportedRequestInfo].
     */
    open class Builder(
        private var type: String? = null,
        private var version: String? = null,
        private var timeoutMillis: Int? = null
    ) {
        open fun type(type: String): Builder = apply { this.type = type }
        open fun version(version: String): Builder = apply { this.version = version }
        open fun timeoutMillis(timeoutMillis: Int?): Builder = apply { this.timeoutMillis = timeoutMillis }
        /**
         * Throws NullPointerException for the first missing field, checking type before version.
         * For example, builder().version("1").build() fails with "type is null!". A builder from
         * builderWithDefaults() already has both fields set from stub().
         */
        open fun build(): SupportedRequestInfo {
            return SupportedRequestInfo(
                type = type ?: throw NullPointerException("type is null!"),
                version = version ?: throw NullPointerException("version is null!"),
                timeoutMillis = timeoutMillis
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return SupportedRequestInfo.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SupportedRequestInfo {
            return SupportedRequestInfo(
                type = RandomUtil.randomString(),
                version = RandomUtil.randomString(),
                timeoutMillis = RandomUtil.nullableRandomInt()
            )
        }
    }
}
