/*
 * Carries error details: a retry flag, a message, a stack string and an optional string-to-string
 * data map, serialized through its Gson adapter. A Builder collects the fields as nullable values.
 * build checks the three required fields and turns the data map into an ImmutableMap copy.
 * toBuilder feeds an existing instance back into a Builder, and stub fills every field through
 * RandomUtil.
 */
package com.uber.model.core.generated.rt.colosseum

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ErrorInfo_GsonTypeAdapter::class)
data class ErrorInfo(
    @get:JvmName("shouldRetry")
    val shouldRetry: Boolean,
    
    @get:JvmName("message")
    val message: String,
    
    @get:JvmName("data")
    val data: ImmutableMap<String, String>? = null,
    
    @get:JvmName("stack")
    val stack: String
) {
    fun toBuilder(): Builder = Builder(shouldRetry, message, data, stack)
    
    open class Builder(
        private var shouldRetry: Boolean? = null,
        private var message: String? = null,
        private var data: Map<String, String>? = null,
        private var stack: String? = null
    ) {
        open fun shouldRetry(shouldRetry: Boolean) = apply { this.shouldRetry = shouldRetry }
        open fun message(message: String) = apply { this.message = message }
        // Any Map is accepted here, including a mutable one. build copies it into an ImmutableMap,
        // so later changes to the caller's map do not reach the built ErrorInfo.
        open fun data(data: Map<String, String>?) = apply { this.data = data }
        open fun stack(stack: String) = apply { this.stack = stack }
        
        open fun build(): ErrorInfo {
            // The required fields are checked in the order shouldRetry, message, stack. With
            // nothing set, the NullPointerException names shouldRetry.
            val result = ErrorInfo(
                shouldRetry = shouldRetry ?: throw NullPointerException("shouldRetry is null!"),
                message = message ?: throw NullPointerException("message is null!"),
                data = data?.let { ImmutableMap.copyOf(it) },
                stack = stack ?: throw NullPointerException("stack is null!")
            )
                        
            return result
        }
    }

    companion object {
        @JvmStatic
        fun stub(): ErrorInfo = ErrorInfo(
            shouldRetry = RandomUtil.randomBoolean(),
            message = RandomUtil.randomString(),
            data = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) },
            stack = RandomUtil.randomString()
        )
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return ErrorInfo.stub().toBuilder()
        }
    }
}
