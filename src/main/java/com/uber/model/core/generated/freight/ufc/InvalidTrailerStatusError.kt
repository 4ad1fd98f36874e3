/*
 * Holds one immutable error value: message, stack trace text, detail, cause strings, an optional
 * localized message and a required error code. The nested Builder gathers the fields, and build()
 * rejects any required field that is still missing. The companion's stub() produces random values,
 * and builderWithDefaults() routes a stub through toBuilder() so that callers start from a
 * complete, valid set of fields.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * In JSON, detail is written under the key cause, while causes keeps its own name. Because
 * localizedMessage has a default but code follows it, positional callers must still pass
 * localizedMessage before they can reach code.
 */
@GsonSerializable(InvalidTrailerStatusError_GsonTypeAdapter::class)
data class InvalidTrailerStatusError(
    @get:JvmName("message")
    val message: String,
    @get:JvmName("stack")
    val stack: String,
    @SerializedName("cause")
    @get:JvmName("detail")
    val detail: String,
    @get:JvmName("causes")
    val causes: ImmutableList<String>,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null,
    @get:JvmName("code")
    val code: InvalidTrailerStatusErrorCode
) {

    /**
     * Nothing is validated while fields are set; a missing required value shows up only in
     * build().
     */
    open class Builder constructor(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var localizedMessage: String? = null,
        private var code: InvalidTrailerStatusErrorCode? = null
    ) {
        open fun message(message: String) = apply { this.message = message }

        open fun stack(stack: String) = apply { this.stack = stack }

        open fun detail(detail: String) = apply { this.detail = detail }

        /**
         * The caller's list is stored without copying; build() freezes it with
         * ImmutableList.copyOf.
         */
        open fun causes(causes: List<String>) = apply { this.causes = causes }

        /**
         * Passing null clears a localized message that was set earlier, for example one copied in
         * through toBuilder().
         */
        open fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

        open fun code(code: InvalidTrailerStatusErrorCode) = apply { this.code = code }

        /**
         * Checks message, stack, detail, causes and code, and throws a NullPointerException naming
         * the first one that is null. localizedMessage passes through even when null.
         */
        open fun build(): InvalidTrailerStatusError = InvalidTrailerStatusError(
            message = message ?: throw NullPointerException("message is null!"),
            stack = stack ?: throw NullPointerException("stack is null!"),
            detail = detail ?: throw NullPointerException("detail is null!"),
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
            localizedMessage = localizedMessage,
            code = code ?: throw NullPointerException("code is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = InvalidTrailerStatusError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            localizedMessage = RandomUtil.nullableRandomString(),
            code = RandomUtil.randomMemberOf(InvalidTrailerStatusErrorCode::class.java)
        )
    }

    /**
     * Lets callers change one field of an existing value, such as builder.code(...).build(), while
     * keeping the others.
     */
    fun toBuilder(): Builder = Builder(
        message = message,
        stack = stack,
        detail = detail,
        causes = causes,
        localizedMessage = localizedMessage,
        code = code
    )
}
