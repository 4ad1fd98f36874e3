/*
 * Describes an offer-not-compliant error as an immutable value and provides a builder to assemble
 * or modify it. The builder holds every field as nullable, so fields can be set in any order, and
 * build() checks that the required ones are present. The companion object returns an empty
 * builder, a random stub, or a builder preloaded from that stub.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * Each JvmName annotation lets Java callers use message() instead of getMessage(). The detail
 * property is stored under the serialized name cause, so the Kotlin name and the wire name differ.
 */
@GsonSerializable(OfferNotCompliantError_GsonTypeAdapter::class)
data class OfferNotCompliantError(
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
    val code: OfferNotCompliantErrorCode,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null
) {
    /**
     * Copies all six fields into a new builder, so a caller can change one field and rebuild
     * without touching this instance.
     */
    fun toBuilder(): Builder = Builder(
        message = message, stack = stack, detail = detail, causes = causes, code = code, localizedMessage = localizedMessage)

    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: OfferNotCompliantErrorCode? = null,
        private var localizedMessage: String? = null
    ) {
        fun message(message: String) = apply { this.message = message }
        fun stack(stack: String) = apply { this.stack = stack }
        fun detail(detail: String) = apply { this.detail = detail }
        fun causes(causes: List<String>) = apply { this.causes = causes }
        fun code(code: OfferNotCompliantErrorCode) = apply { this.code = code }
        // This is the only setter that accepts null, because localizedMessage is the only optional
        // field.
        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }
        // Checks the required fields in this order: message, stack, detail, causes, code. The
        // first unset field throws, so builder().message("m").build() fails with "stack is null!".
        // ImmutableList.copyOf rejects null elements in causes.
        fun build(): OfferNotCompliantError = OfferNotCompliantError(
            message = message ?: throw NullPointerException("message is null!"), 
            stack = stack ?: throw NullPointerException("stack is null!"), 
            detail = detail ?: throw NullPointerException("detail is null!"), 
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"), 
            code = code ?: throw NullPointerException("code is null!"), localizedMessage = localizedMessage)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills every field through RandomUtil, and picks code from the members of
         * OfferNotCompliantErrorCode.
         */
        @JvmStatic
        fun stub(): OfferNotCompliantError = OfferNotCompliantError(message = RandomUtil.randomString(), stack = RandomUtil.randomString(), detail = RandomUtil.randomString(), causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)), code = RandomUtil.randomMemberOf(OfferNotCompliantErrorCode::class.java), localizedMessage = RandomUtil.nullableRandomString())
    }
}
