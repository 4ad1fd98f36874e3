/*
 * Carries an error's message, stack, detail, causes, optional string map and retry flag as an
 * immutable data class, serialized through the annotated Gson type adapter. The Builder holds the
 * same values as nullable plain lists and maps. build() checks the four required fields and copies
 * collections into Guava immutable ones. toBuilder() feeds an existing error back in for edits,
 * and stub() supplies random values for builderWithDefaults().
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.annotations.SerializedName

/**
 * In JSON the detail property uses the key cause because of its SerializedName, while Kotlin and
 * Java callers still see detail.
 */
@GsonSerializable(AuthorizationError_GsonTypeAdapter::class)
data class AuthorizationError(
    @get:JvmName("message") val message: String,
    @get:JvmName("stack") val stack: String,
    @SerializedName("cause")
    @get:JvmName("detail") val detail: String,
    @get:JvmName("causes") val causes: ImmutableList<String>,
    @get:JvmName("data") val data: ImmutableMap<String, String>? = null,
    @get:JvmName("shouldRetry") val shouldRetry: Boolean? = false
) {
    companion object {
        @JvmStatic
        fun builder() : Builder = Builder()
        @JvmStatic
        fun builderWithDefaults() : Builder = stub().toBuilder()
        @JvmStatic
        fun stub() : AuthorizationError {
            return AuthorizationError(
                RandomUtil.randomString(),
                RandomUtil.randomString(),
                RandomUtil.randomString(),
                ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomString() }),
                RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) },
                RandomUtil.nullableRandomBoolean())
        }
    }


    /**
     * Fields are nullable so a Builder can start empty; shouldRetry defaults to false, so an
     * untouched Builder builds false rather than null.
     */
    open class Builder (
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var data: Map<String, String>? = null,
        private var shouldRetry: Boolean? = false) {
        fun message(message: String) = this.apply { this.message = message }
        fun stack(stack: String) = this.apply { this.stack = stack }
        fun detail(detail: String) = this.apply { this.detail = detail }
        fun causes(causes: List<String>) = this.apply { this.causes = causes }
        fun data(data: Map<String, String>?) = this.apply { this.data = data }
        fun shouldRetry(shouldRetry: Boolean?) = this.apply { this.shouldRetry = shouldRetry }
        /**
         * Throws NullPointerException naming the first unset field, checked in the order message,
         * stack, detail, causes; data may stay null, and copying means later changes to the passed
         * list or map don't reach the built error.
         */
        fun build() : AuthorizationError {
            return AuthorizationError(
                message ?: throw NullPointerException("message is null!"),
                stack ?: throw NullPointerException("stack is null!"),
                detail ?: throw NullPointerException("detail is null!"),
                causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
                data?.let { ImmutableMap.copyOf(it) },
                shouldRetry)
        }
    }
    fun toBuilder() : Builder {
        return Builder(
            message,
            stack,
            detail,
            causes,
            data,
            shouldRetry)
    }
     
}
