package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.annotations.SerializedName

@GsonSerializable(ParamsError_GsonTypeAdapter::class)
data class ParamsError(

    @get:JvmName("message")
    val message: String,

    @get:JvmName("stack")
    val stack: String,

    @SerializedName("cause")
    @get:JvmName("detail")
    val detail: String,

    @get:JvmName("causes")
    val causes: ImmutableList<String>,

    @get:JvmName("data")
    val data: ImmutableMap<String, String>? = null,

    @get:JvmName("shouldRetry")
    val shouldRetry: Boolean? = false

) {
    fun toBuilder(): Builder = Builder(message, stack, detail, causes, data, shouldRetry)

    /**
     * A builder from builder() starts with message, stack, detail and causes all null, so build()
     * throws until all four are set.
     */
    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var data: Map<String, String>? = null,
        private var shouldRetry: Boolean? = false
    ) {

        // The required fields have non-null setters, so once one is set it cannot be cleared back
        // to null.
        fun message(message: String) = apply { this.message = message }
        fun stack(stack: String) = apply { this.stack = stack }
        fun detail(detail: String) = apply { this.detail = detail }
        fun causes(causes: List<String>) = apply { this.causes = causes }
        fun data(data: Map<String, String>?) = apply { this.data = data }
        fun shouldRetry(shouldRetry: Boolean?) = apply { this.shouldRetry = shouldRetry }
        // Only data and shouldRetry may stay null. shouldRetry defaults to false, but an explicit
        // null is passed through unchanged.
        fun build(): ParamsError = ParamsError(
                message = message ?: throw NullPointerException("message is null!"),
                stack = stack ?: throw NullPointerException("stack is null!"),
                detail = detail ?: throw NullPointerException("detail is null!"),
                causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
                data = data?.let { ImmutableMap.copyOf(it) },
                shouldRetry = shouldRetry
        )
    }

    companion object {
        /**
         * Stubs may have null data or null shouldRetry, so callers that use them should handle
         * both.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Creates an instance with all the fields populated with random values.
         * The function is annotated with @JvmStatic, so Java code can call it directly.
         *
         * To use stub() in Java: Value x = Value.stub();
         */
        @JvmStatic
        @JvmOverloads
        fun stub(): ParamsError = ParamsError(
                message = RandomUtil.randomString(),
                stack = RandomUtil.randomString(),
                detail = RandomUtil.randomString(),
                causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                data = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) },
                shouldRetry = RandomUtil.nullableRandomBoolean()
        )

        /**
         * Creates a builder with all the fields populated with random values taken from stub().
         * The function is annotated with @JvmStatic, so Java code can call it directly.
         *
         * To use builderWithDefaults() in Java: Value x = Value.builderWithDefaults().build();
         */
        @JvmStatic
        @JvmOverloads
        fun builderWithDefaults() = stub().toBuilder()
    }


}
