/*
 * Holds an error payload (message, stack text, detail, a list of causes, an OfferChangedErrorCode
 * and an optional localized message) and gives it a fluent Builder. Values either go straight to
 * the constructor or pass through Builder setters into build, which rejects any unset required
 * field. toBuilder copies an instance back into a Builder. The companion's stub fills every field
 * from RandomUtil, and builderWithDefaults feeds that stub into toBuilder, so callers override
 * only the fields they need.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/**
 * Serialization goes through the named adapter class. The detail property's backing field carries
 * the serialized name cause, so the Kotlin name and the wire name differ.
 */
@GsonSerializable(OfferChangedError_GsonTypeAdapter::class)
data class OfferChangedError(
    @get:JvmName("message") val message: String,
    @get:JvmName("stack") val stack: String,
    @field:SerializedName(value = "cause") @get:JvmName("detail") val detail: String,
    @get:JvmName("causes") val causes: ImmutableList<String>,
    @get:JvmName("code") val code: OfferChangedErrorCode,
    @get:JvmName("localizedMessage") val localizedMessage: String? = null,
) {

    /**
     * Every field starts null and nothing is checked until build. The constructor arguments exist
     * so that toBuilder can seed all six fields at once.
     */
    class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: OfferChangedErrorCode? = null,
        private var localizedMessage: String? = null,
    ) {
        fun message(message: String) = apply { this.message = message }
        fun stack(stack: String) = apply { this.stack = stack }
        fun detail(detail: String) = apply { this.detail = detail }
        /**
         * The list is kept as passed, so edits the caller makes to it before build show up in the
         * result. Guava's copyOf in build throws on any null element.
         */
        fun causes(causes: List<String>) = apply { this.causes = causes }
        fun code(code: OfferChangedErrorCode) = apply { this.code = code }
        /**
         * Only this setter accepts null, which lets a caller clear a value carried over from
         * toBuilder or builderWithDefaults.
         */
        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }
        /**
         * Required fields are checked in declaration order, so when both message and code are
         * unset the exception names message. An unset causes throws; a set one goes through ImmutableList.a.
         */
        fun build(): OfferChangedError = OfferChangedError(
            message = message ?: throw NullPointerException("message is null!"),
            stack = stack ?: throw NullPointerException("stack is null!"),
            detail = detail ?: throw NullPointerException("detail is null!"),
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
            code = code ?: throw NullPointerException("code is null!"),
            localizedMessage = localizedMessage,
        )
    }

    /**
     * causes is handed back as a List, so toBuilder().build() sends it through ImmutableList.a again.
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

        // Each call draws fresh random values, and localizedMessage may come out null, so two
        // stubs rarely compare equal.
        @JvmStatic
        fun stub(): OfferChangedError = OfferChangedError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            code = RandomUtil.randomMemberOf(OfferChangedErrorCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString(),
        )
    }
}
