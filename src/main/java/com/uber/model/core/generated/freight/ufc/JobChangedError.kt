/*
 * Holds an immutable error value with a message, stack, detail, list of causes, a
 * JobChangedErrorCode and an optional localized message, and offers a Builder for assembling one.
 * Values come from the constructor, from Builder.build(), or from stub(), which fills fields with
 * random data. toBuilder() and builderWithDefaults() load an existing value back into a Builder,
 * so single fields can be changed before building again.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The detail property carries the serialized name "cause", and each JvmName lets Java callers
 * write message() rather than getMessage().
 */
@GsonSerializable(JobChangedError_GsonTypeAdapter::class)
data class JobChangedError(
    @get:JvmName("message") val message: String,
    @get:JvmName("stack") val stack: String,
    @SerializedName("cause") @get:JvmName("detail") val detail: String,
    @get:JvmName("causes") val causes: ImmutableList<String>,
    @get:JvmName("code") val code: JobChangedErrorCode,
    @get:JvmName("localizedMessage") val localizedMessage: String? = null
) {
    /**
     * Checks the six properties in declaration order and returns at the first mismatch; causes
     * compares by list contents, and two null localized messages count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        when (other) {
            !is JobChangedError -> return false
            else -> {
                if (message != other.message) return false
                if (stack != other.stack) return false
                if (detail != other.detail) return false
                if (causes != other.causes) return false
                if (code != other.code) return false
                if (localizedMessage != other.localizedMessage) return false
                return true
            }
        }
    }
    
    /**
     * Folds the hashes with multiplier 31 in the same order that equals compares fields, so equal
     * values hash alike.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + stack.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + causes.hashCode()
        result = 31 * result + code.hashCode()
        // A null localizedMessage adds 0, so the last step is just 31 times the running result.
        result = 31 * result + (if (localizedMessage == null) 0 else localizedMessage.hashCode())
        return result
    }
    
    override fun toString(): String {
        return "JobChangedError(message=$message, stack=$stack, detail=$detail, " +
                "causes=$causes, code=$code, localizedMessage=$localizedMessage)"
    }
    
    fun toBuilder(): Builder {
        return Builder(
            message = message,
            stack = stack,
            detail = detail,
            causes = causes,
            code = code,
            localizedMessage = localizedMessage
        )
    }
    
    /**
     * Fields stay null until set, and setters return this for chaining without checking anything,
     * so a missing value shows up only in build().
     */
    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: JobChangedErrorCode? = null,
        private var localizedMessage: String? = null
    ) {
        fun message(message: String): Builder {
            this.message = message
            return this
        }
        
        fun stack(stack: String): Builder {
            this.stack = stack
            return this
        }
        
        fun detail(detail: String): Builder {
            this.detail = detail
            return this
        }
        
        fun causes(causes: List<String>): Builder {
            this.causes = causes
            return this
        }
        
        fun code(code: JobChangedErrorCode): Builder {
            this.code = code
            return this
        }
        
        fun localizedMessage(localizedMessage: String?): Builder {
            this.localizedMessage = localizedMessage
            return this
        }
        
        fun build(): JobChangedError {
            // Each still-null required field throws NullPointerException naming it; causes is
            // copied into an ImmutableList so later edits to the caller's list don't reach the
            // built value.
            val result = JobChangedError(

                message = message ?: throw NullPointerException("message is null!"),
                stack = stack ?: throw NullPointerException("stack is null!"),
                detail = detail ?: throw NullPointerException("detail is null!"),
                causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
                code = code ?: throw NullPointerException("code is null!"),
                localizedMessage = localizedMessage
            )
            return result
        }
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so any field left unset before build() keeps its random
            // value.
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): JobChangedError {
            // The code is a random member of JobChangedErrorCode, and localizedMessage comes from
            // nullableRandomString, so it may be null.
            return JobChangedError(

                message = RandomUtil.randomString(),
                stack = RandomUtil.randomString(),
                detail = RandomUtil.randomString(),
                causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                code = RandomUtil.randomMemberOf(JobChangedErrorCode::class.java),
                localizedMessage = RandomUtil.nullableRandomString()
            )
        }
    }
}
