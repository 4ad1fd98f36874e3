/*
 * Holds an error payload whose code is an OfferConflictErrorCode, along with message, stack,
 * detail, causes and an optional localized message. Required values are gathered through a
 * chainable Builder and checked only in build. toBuilder turns an instance back into a Builder,
 * and the companion's stub and builderWithDefaults supply randomly filled instances or builders,
 * mainly so callers need set only the fields they care about.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * The detail property's field is tagged with the serialized name cause, and serialization is
 * delegated to the named adapter class.
 */
@GsonSerializable(OfferConflictError_GsonTypeAdapter::class)
data class OfferConflictError(
    @get:JvmName("message") val message: String,
    @get:JvmName("stack") val stack: String,
    @field:SerializedName(value = "cause") @get:JvmName("detail") val detail: String,
    @get:JvmName("causes") val causes: ImmutableList<String>,
    @get:JvmName("code") val code: OfferConflictErrorCode,
    @get:JvmName("localizedMessage") val localizedMessage: String? = null,
) {

    /**
     * The fields are private and nullable until build checks them. Repeated setter calls
     * overwrite, so the last value wins.
     */
    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: OfferConflictErrorCode? = null,
        private var localizedMessage: String? = null,
    ) {
        fun message(message: String) = apply { this.message = message }
        fun stack(stack: String) = apply { this.stack = stack }
        fun detail(detail: String) = apply { this.detail = detail }
        /**
         * Stored without a copy until build; a null element in the list makes Guava's copyOf throw
         * there.
         */
        fun causes(causes: List<String>) = apply { this.causes = causes }
        fun code(code: OfferConflictErrorCode) = apply { this.code = code }
        /**
         * Takes null, unlike the required setters, so an inherited localized message can be
         * cleared.
         */
        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }
        /**
         * The null checks run top to bottom, so the first unset required field is the one named in
         * the exception. causes passes through ImmutableList.a only when it is set.
         */
        fun build(): OfferConflictError = OfferConflictError(
            message = message ?: throw NullPointerException("message is null!"),
            stack = stack ?: throw NullPointerException("stack is null!"),
            detail = detail ?: throw NullPointerException("detail is null!"),
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
            code = code ?: throw NullPointerException("code is null!"),
            localizedMessage = localizedMessage,
        )
    }

    /**
     * Every required field is already non-null on an instance, so build on the returned Builder
     * succeeds with no further setter calls.
     */
    fun toBuilder(): Builder = Builder(
        message = message,
        stack = stack,
        detail = detail,
        causes = causes,
        code = code,
        localizedMessage = localizedMessage,
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Values are random on each call, and localizedMessage may be null.
        @JvmStatic
        fun stub(): OfferConflictError = OfferConflictError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            code = RandomUtil.randomMemberOf(OfferConflictErrorCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString(),
        )
    }
}
