/*
 * Models an error record with a message, stack, detail, list of causes, typed code and optional
 * localized message as an immutable data class that Gson serializes through its own adapter.
 * Instances come from Builder, whose build() rejects unset required fields, or from stub(), which
 * fills each field from RandomUtil; toBuilder() turns any instance back into a Builder for edits.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation maps detail to the JSON key "cause"; the JvmName getters keep Java
 * accessors unprefixed, e.g. code() instead of getCode().
 */
@GsonSerializable(PendingDispatchRequestError_GsonTypeAdapter::class)
data class PendingDispatchRequestError(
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
    val code: PendingDispatchRequestErrorCode,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null

) {

    /**
     * Fields are nullable placeholders that hold nothing until their setters run; build() decides
     * whether the set is complete.
     */
    open class Builder
        (
            private var message: String? = null,

            private var stack: String? = null,

            private var detail: String? = null,

            private var causes: List<String>? = null,

            private var code: PendingDispatchRequestErrorCode? = null,

            private var localizedMessage: String? = null

        ) {

        open fun message(message: String): Builder = apply { this.message = message }

        open fun stack(stack: String): Builder = apply { this.stack = stack }

        open fun detail(detail: String): Builder = apply { this.detail = detail }

        // Keeps a reference to the caller's list; build() makes the ImmutableList copy.
        open fun causes(causes: List<String>): Builder = apply { this.causes = causes }

        open fun code(code: PendingDispatchRequestErrorCode): Builder = apply { this.code = code }

        open fun localizedMessage(localizedMessage: String?): Builder = apply { this.localizedMessage = localizedMessage }

        // Throws NullPointerException naming the first missing required field in declaration
        // order, e.g. a builder with message and stack set but no detail fails with "detail is
        // null!".
        open fun build(): PendingDispatchRequestError = PendingDispatchRequestError(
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
         * Gives a Builder already holding stub values, so callers override only the fields they
         * care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() =
            PendingDispatchRequestError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            code = RandomUtil.randomMemberOf(PendingDispatchRequestErrorCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString()

        )
    }

    /**
     * Seeds a Builder with this instance's values; build() on it without changes yields an equal
     * instance.
     */
    fun toBuilder() = Builder(
            message = message,
            stack = stack,
            detail = detail,
            causes = causes,
            code = code,
            localizedMessage = localizedMessage

    )

}
