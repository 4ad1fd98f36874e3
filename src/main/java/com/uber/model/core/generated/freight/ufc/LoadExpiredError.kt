/*
 * Holds an immutable error record with message, stack, detail, a list of causes, a required
 * LoadExpiredErrorCode and an optional localizedMessage. The Builder collects values through
 * chained setters, and build() throws a NullPointerException for any required field left unset.
 * toBuilder() and builderWithDefaults() fill a Builder from an existing or a random instance. The
 * detail property carries the Gson name cause, so its Kotlin and serialized names differ.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

@GsonSerializable(LoadExpiredError_GsonTypeAdapter::class)
data class LoadExpiredError(
        @get:JvmName("message") val message: String,
        @get:JvmName("stack") val stack: String,
        @SerializedName(value = "cause")
        @get:JvmName("detail") val detail: String,
        @get:JvmName("causes") val causes: ImmutableList<String>,
        @get:JvmName("code") val code: LoadExpiredErrorCode,
        @get:JvmName("localizedMessage") val localizedMessage: String? = null
) {

    /**
     * The ImmutableList causes is stored in a field typed List<String>, so build() wraps it
     * through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
        message = message,
        stack = stack,
        detail = detail,
        causes = causes,
        code = code,
        localizedMessage = localizedMessage
    )

    /**
     * causes is held as a List<String> here and is passed through ImmutableList.a only in build().
     */
    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: LoadExpiredErrorCode? = null,
        private var localizedMessage: String? = null
    ) {

        fun message(message: String) = apply { this.message = message }
        fun stack(stack: String) = apply { this.stack = stack }
        fun detail(detail: String) = apply { this.detail = detail }
        // Only the reference is stored, so changes made to a mutable list before build() still
        // reach the result; Guava's copyOf in build() rejects null elements with a
        // NullPointerException.
        fun causes(causes: List<String>) = apply { this.causes = causes }
        fun code(code: LoadExpiredErrorCode) = apply { this.code = code }
        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }
        // The safe call on causes makes a null list fall through to the elvis throw instead of
        // reaching copyOf.
        fun build(): LoadExpiredError = LoadExpiredError(
            message = message ?: throw NullPointerException("message is null!"),
            stack = stack ?: throw NullPointerException("stack is null!"),
            detail = detail ?: throw NullPointerException("detail is null!"),
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
            code = code ?: throw NullPointerException("code is null!"),
            localizedMessage = localizedMessage
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = LoadExpiredError.stub().toBuilder()

        /**
         * causes gets a list of random strings, and code uses randomMemberOf rather than a
         * nullable variant because it is required.
         */
        @JvmStatic
        fun stub(): LoadExpiredError = LoadExpiredError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            code = RandomUtil.randomMemberOf(LoadExpiredErrorCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString()
        )
    }
}
