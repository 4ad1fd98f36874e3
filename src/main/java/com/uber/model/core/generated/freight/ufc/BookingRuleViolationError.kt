/*
 * Holds an immutable error with a message, stack, detail, causes list,
 * BookingRuleViolationErrorCode and optional localized message, assembled through a mutable
 * Builder. The Builder keeps every field nullable until build checks the five required ones and
 * freezes causes into an ImmutableList; toBuilder and builderWithDefaults seed a Builder from an
 * existing or random instance.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/** Represents a booking rule violation error. */
@GsonSerializable(BookingRuleViolationError_GsonTypeAdapter::class)
data class BookingRuleViolationError(
    @get:JvmName("message")
    val message: String,
    @get:JvmName("stack")
    val stack: String,
    @SerializedName("cause")
    @get:JvmName("detail")
    val detail: String,
    @get:JvmName("causes")
    val causes: ImmutableList<String>,
    @get:JvmName("code")
    val code: BookingRuleViolationErrorCode,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null
) {
    /**
     * Passes every current value, including a null localizedMessage, into a new Builder, so
     * calling build right away yields an equal instance.
     */
    fun toBuilder(): Builder = Builder(message, stack, detail, causes, code, localizedMessage)

    /** Builder is the mutable builder for BookingRuleViolationError */
    class Builder constructor(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: BookingRuleViolationErrorCode? = null,
        private var localizedMessage: String? = null
    ) {
        fun message(message: String) = apply { this.message = message }

        fun stack(stack: String) = apply { this.stack = stack }

        fun detail(detail: String) = apply { this.detail = detail }

        // Keeps a reference to the given list; it is copied only when build runs, so edits made to
        // it before then appear in the result.
        fun causes(causes: List<String>) = apply { this.causes = causes }

        fun code(code: BookingRuleViolationErrorCode) = apply { this.code = code }

        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

        // Checks required fields in declaration order and throws NullPointerException naming the
        // first unset one: a Builder from builder() with only message set fails on stack.
        fun build(): BookingRuleViolationError = BookingRuleViolationError(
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
        fun builder() = Builder()

        /**
         * Starts from a stub, so all required fields are already filled and build succeeds even if
         * the caller sets nothing.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): BookingRuleViolationError = BookingRuleViolationError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            code = RandomUtil.randomMemberOf(BookingRuleViolationErrorCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString()
        )
    }
}
