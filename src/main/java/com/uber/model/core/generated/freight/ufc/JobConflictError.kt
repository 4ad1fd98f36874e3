/*
 * Models an immutable error carrying a message, stack, detail, list of causes, a
 * JobConflictErrorCode and an optional localized message, together with a chainable Builder. A
 * caller either builds from scratch through builder(), setting every required field before
 * build(), or starts from an existing value via toBuilder() or from a random stub via
 * builderWithDefaults(). Equality, hashing and text form are written out explicitly over all six
 * properties.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The Kotlin property detail is tagged with the serialized name "cause"; the JvmName getters drop
 * the get prefix for Java callers.
 */
@GsonSerializable(JobConflictError_GsonTypeAdapter::class)
data class JobConflictError(
    @get:JvmName("message") val message: String,
    @get:JvmName("stack") val stack: String,
    @SerializedName("cause") @get:JvmName("detail") val detail: String,
    @get:JvmName("causes") val causes: ImmutableList<String>,
    @get:JvmName("code") val code: JobConflictErrorCode,
    @get:JvmName("localizedMessage") val localizedMessage: String? = null
) {
    /**
     * Returns true at once for the same instance, false for any other type, then compares field by
     * field; causes uses the list's content equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        when (other) {
            !is JobConflictError -> return false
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
     * Combines fields as result = 31 * result + hash, starting from message's hash, matching the
     * order used by equals.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + stack.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + causes.hashCode()
        result = 31 * result + code.hashCode()
        // localizedMessage is the only nullable field, so it alone needs a 0 fallback when null.
        result = 31 * result + (if (localizedMessage == null) 0 else localizedMessage.hashCode())
        return result
    }
    
    override fun toString(): String {
        return "JobConflictError(message=$message, stack=$stack, detail=$detail, " +
                "causes=$causes, code=$code, localizedMessage=$localizedMessage)"
    }
    
    /**
     * Passes causes through as a List; build() makes its own ImmutableList copy, so building
     * repeatedly from one Builder yields separate, equal values.
     */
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
     * Every field is nullable so a Builder can exist half-filled; constructor arguments let
     * toBuilder() preload all six at once.
     */
    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: JobConflictErrorCode? = null,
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
        
        fun code(code: JobConflictErrorCode): Builder {
            this.code = code
            return this
        }
        
        fun localizedMessage(localizedMessage: String?): Builder {
            this.localizedMessage = localizedMessage
            return this
        }
        
        fun build(): JobConflictError {
            // A missing message, stack, detail, causes or code throws NullPointerException with
            // that field's name; localizedMessage may stay null without error.
            val result = JobConflictError(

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
            // Because the base is stub(), fields not set afterwards keep random contents.
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): JobConflictError {
            // Required text fields and the causes list get random values, the code is a random
            // JobConflictErrorCode member, and localizedMessage may come back null.
            return JobConflictError(

                message = RandomUtil.randomString(),
                stack = RandomUtil.randomString(),
                detail = RandomUtil.randomString(),
                causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                code = RandomUtil.randomMemberOf(JobConflictErrorCode::class.java),
                localizedMessage = RandomUtil.nullableRandomString()
            )
        }
    }
}
