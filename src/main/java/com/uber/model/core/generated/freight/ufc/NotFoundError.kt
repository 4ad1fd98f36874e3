/*
 * Defines a not-found error payload with the same shape and builder flow as the compliance error,
 * serialized via the Gson adapter named in its annotation. toBuilder() and Builder let callers
 * derive modified copies, and build() rejects any missing required field. stub() fills every field
 * from RandomUtil, and builderWithDefaults() turns that stub into a ready builder. Here code comes
 * after localizedMessage in the constructor, so positional calls differ from the other error type.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

@GsonSerializable(NotFoundError_GsonTypeAdapter::class)
data class NotFoundError(
    @get:JvmName("message")
    val message: String,
    @get:JvmName("stack")
    val stack: String,
    @field:SerializedName(value = "cause")
    @get:JvmName("detail")
    val detail: String,
    @get:JvmName("causes")
    val causes: ImmutableList<String>,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null,
    @get:JvmName("code")
    val code: NotFoundErrorCode,
) {

    /**
     * The stored ImmutableList is handed over as the builder's List, and every other field is
     * copied as is, null included.
     */
    fun toBuilder(): Builder {
        return Builder(
                message = message,
                stack = stack,
                detail = detail,
                causes = causes,
                localizedMessage = localizedMessage,
                code = code,
            )
    }

    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var localizedMessage: String? = null,
        private var code: NotFoundErrorCode? = null,
    ) {

        open fun message(message: String): Builder = apply { this.message = message }

        open fun stack(stack: String): Builder = apply { this.stack = stack }

        open fun detail(detail: String): Builder = apply { this.detail = detail }

        open fun causes(causes: List<String>): Builder = apply { this.causes = causes }

        open fun localizedMessage(localizedMessage: String?): Builder = apply { this.localizedMessage = localizedMessage }

        open fun code(code: NotFoundErrorCode): Builder = apply { this.code = code }

        /**
         * A NullPointerException names the first unset required field in the order message, stack,
         * detail, causes, code. A null localizedMessage passes through unchanged.
         */
        open fun build(): NotFoundError {
            val message = this.message ?: throw NullPointerException("message is null!")
            val stack = this.stack ?: throw NullPointerException("stack is null!")
            val detail = this.detail ?: throw NullPointerException("detail is null!")
            // The plain List held by the builder goes through ImmutableList.a before storage.
            val causes = this.causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            val code = this.code ?: throw NullPointerException("code is null!")
            return NotFoundError(
                message = message,
                stack = stack,
                detail = detail,
                causes = causes,
                localizedMessage = localizedMessage,
                code = code,
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * code comes from RandomUtil.randomMemberOf over NotFoundErrorCode, and each required
         * field gets a non-null value. A builder from builderWithDefaults() therefore passes every
         * check in build() with no setter calls.
         */
        @JvmStatic
        fun stub(): NotFoundError {
            return NotFoundError(
                message = RandomUtil.randomString(),
                stack = RandomUtil.randomString(),
                detail = RandomUtil.randomString(),
                causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                localizedMessage = RandomUtil.nullableRandomString(),
                code = RandomUtil.randomMemberOf(NotFoundErrorCode::class.java),
            )
        }
    }
}
