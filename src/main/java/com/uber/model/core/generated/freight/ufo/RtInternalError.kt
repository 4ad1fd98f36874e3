/*
 * RtInternalError is an immutable error record, and its nested Builder collects the fields one at
 * a time before build() validates and freezes them. build() requires message, stack, detail and
 * causes, copies the list and map into Guava immutable collections, and passes data and
 * shouldRetry through as optional. toBuilder() reverses the process so a copy can be edited and
 * rebuilt. The companion's stub() fills every field with random values, and builderWithDefaults()
 * starts a builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes this type through the named adapter, and the detail property travels under
 * the JSON key "cause".
 */
@GsonSerializable(RtInternalError_GsonTypeAdapter::class)
data class RtInternalError(
    @get:JvmName("message") val message: String,
    @get:JvmName("stack") val stack: String,
    @SerializedName(value = "cause") @get:JvmName("detail") val detail: String,
    @get:JvmName("causes") val causes: ImmutableList<String>,
    @get:JvmName("data") val data: ImmutableMap<String, String>? = null,
    @get:JvmName("shouldRetry") val shouldRetry: Boolean? = false
) {

    /**
     * Every slot is nullable so a builder can hold a partial error; shouldRetry starts at false,
     * the same default as the data class.
     */
    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var data: Map<String, String>? = null,
        private var shouldRetry: Boolean? = false
    ) {
        fun message(message: String) = apply { this.message = message }
        fun stack(stack: String) = apply { this.stack = stack }
        fun detail(detail: String) = apply { this.detail = detail }
        fun causes(causes: List<String>) = apply { this.causes = causes }
        fun data(data: Map<String, String>?) = apply { this.data = data }
        fun shouldRetry(shouldRetry: Boolean?) = apply { this.shouldRetry = shouldRetry }

        fun build(): RtInternalError {
            // Required fields are checked in order, so with both message and stack unset only
            // "message is null!" is thrown.
            val message = message ?: throw NullPointerException("message is null!")
            val stack = stack ?: throw NullPointerException("stack is null!")
            val detail = detail ?: throw NullPointerException("detail is null!")
            // Copying means later changes to the caller's list do not reach the built error;
            // Guava's copyOf also rejects null elements.
            val causes = causes?.run { ImmutableList.copyOf(this) }
                ?: throw NullPointerException("causes is null!")
            // A null map stays null rather than becoming empty.
            val data = data?.run { ImmutableMap.copyOf(this) }
            // An explicit shouldRetry(null) survives as null and is not reset to false.
            val shouldRetry = shouldRetry
            return RtInternalError(
                message = message, stack = stack, detail = detail, causes = causes,
                data = data,
                shouldRetry = shouldRetry
            )
        }
    }

    fun toBuilder() = Builder(message, stack, detail, causes, data, shouldRetry)

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RtInternalError = RtInternalError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            data = RandomUtil.nullableRandomMapOf(
                RandomUtil::randomString,
                RandomUtil::randomString
            )?.let { ImmutableMap.copyOf(it) },
            shouldRetry = RandomUtil.nullableRandomBoolean()
        )
    }
}
