/*
 * Holds one immutable error value: message, stack trace text, detail, a list of cause strings, an
 * error code and an optional localized message. Callers can build it through the nested Builder,
 * whose build() checks that every required field was set. The companion's stub() fills every field
 * with random values, and builderWithDefaults() turns such a stub into a Builder through
 * toBuilder(), so tests can override only the fields they care about.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * In JSON the detail property goes under the key cause, while the list keeps the key causes.
 */
@GsonSerializable(InsuranceDocMissingError_GsonTypeAdapter::class)
data class InsuranceDocMissingError(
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
    val code: InsuranceDocMissingErrorCode,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null
) {

    /**
     * Every slot is nullable, so a half-filled builder is legal; required fields are checked only
     * when build() runs.
     */
    open class Builder constructor(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: InsuranceDocMissingErrorCode? = null,
        private var localizedMessage: String? = null
    ) {
        open fun message(message: String) = apply { this.message = message }

        open fun stack(stack: String) = apply { this.stack = stack }

        open fun detail(detail: String) = apply { this.detail = detail }

        /**
         * The list is kept as given, so changes made to it before build() still show up in the
         * built value.
         */
        open fun causes(causes: List<String>) = apply { this.causes = causes }

        open fun code(code: InsuranceDocMissingErrorCode) = apply { this.code = code }

        /**
         * This is the only setter that accepts null, because localizedMessage is the one optional
         * field.
         */
        open fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

        /**
         * Required fields are checked in declaration order, and the first missing one throws. For
         * example, builder().message("m").build() fails with "stack is null!".
         */
        open fun build(): InsuranceDocMissingError = InsuranceDocMissingError(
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

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Random values for every field; the code is a random enum member and localizedMessage may
         * come out null.
         */
        @JvmStatic
        fun stub() = InsuranceDocMissingError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            code = RandomUtil.randomMemberOf(InsuranceDocMissingErrorCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString()
        )
    }

    /**
     * Copies every field, including a null localizedMessage, so toBuilder().build() gives back an
     * equal value.
     */
    fun toBuilder(): Builder = Builder(
        message = message,
        stack = stack,
        detail = detail,
        causes = causes,
        code = code,
        localizedMessage = localizedMessage
    )
}
