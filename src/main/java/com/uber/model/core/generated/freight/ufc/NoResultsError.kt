/*
 * Models an error record with a message, a stack, detail text, a list of causes, a
 * NoResultsErrorCode and an optional localized message. A mutable Builder assembles or edits one.
 * toBuilder copies an instance's values into a Builder, and the chained setters overwrite them.
 * build then checks the required values and makes a new instance, leaving the original untouched.
 * The companion offers an empty builder, a stub filled from RandomUtil, and a builder seeded from
 * such a stub.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * JvmName keeps each getter's plain name on the JVM. The field behind detail carries the Gson
 * serialized name cause, so the stored key differs from the Kotlin property name.
 */
@GsonSerializable(NoResultsError_GsonTypeAdapter::class)
data class NoResultsError(
        @get:JvmName("message")
        val message: String,
        @get:JvmName("stack")
        val stack: String,
        @field:SerializedName(value = "cause")
        @get:JvmName("detail")
        val detail: String,
        @get:JvmName("causes")
        val causes: ImmutableList<String>,
        @get:JvmName("code")
        val code: NoResultsErrorCode,
        @get:JvmName("localizedMessage")
        val localizedMessage: String? = null
) {

    /**
     * Hands every current value, including the immutable causes list, to a new Builder. Calling
     * build() on it with no changes yields an instance equal to this one.
     */
    fun toBuilder(): Builder {
        return Builder(
                message,
                stack,
                detail,
                causes,
                code,
                localizedMessage
        )
    }

    class Builder(
            private var message: String? = null,
            private var stack: String? = null,
            private var detail: String? = null,
            private var causes: List<String>? = null,
            private var code: NoResultsErrorCode? = null,
            private var localizedMessage: String? = null
    ) {

        fun message(message: String) = apply { this.message = message }

        fun stack(stack: String) = apply { this.stack = stack }

        fun detail(detail: String) = apply { this.detail = detail }

        fun causes(causes: List<String>) = apply { this.causes = causes }

        fun code(code: NoResultsErrorCode) = apply { this.code = code }

        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

        /**
         * Checks the required fields in the order message, stack, detail, causes, code, so the
         * first unset one names the NullPointerException. For example, a builder given everything
         * except stack and code fails with "stack is null!". localizedMessage may stay null.
         */
        fun build(): NoResultsError {
            val message = this.message ?: throw NullPointerException("message is null!")
            val stack = this.stack ?: throw NullPointerException("stack is null!")
            val detail = this.detail ?: throw NullPointerException("detail is null!")
            // causes is passed through ImmutableList.a before it is stored. An unset list throws, while an
            // empty list passes.
            val causes = this.causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            val code = this.code ?: throw NullPointerException("code is null!")
            val localizedMessage = this.localizedMessage
            return NoResultsError(
                    message = message,
                    stack = stack,
                    detail = detail,
                    causes = causes,
                    code = code,
                    localizedMessage = localizedMessage
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = NoResultsError(
                message = RandomUtil.randomString(),
                stack = RandomUtil.randomString(),
                detail = RandomUtil.randomString(),
                causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                code = RandomUtil.randomMemberOf(NoResultsErrorCode::class.java),
                localizedMessage = RandomUtil.nullableRandomString()
        )
    }
}
