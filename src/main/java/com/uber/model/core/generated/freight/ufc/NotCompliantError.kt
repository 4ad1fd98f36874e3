/*
 * Holds an error payload that is read and written through the Gson type adapter named in its
 * annotation, plus an open Builder for assembling one field at a time. An instance comes from the
 * constructor directly, from Builder setters followed by build(), or from toBuilder(), which loads
 * an existing instance back into a Builder for edited copies. build() is where required fields are
 * enforced. Instances built through it always carry message, stack, detail, causes and code, while
 * localizedMessage may stay null. The companion's stub() and builderWithDefaults() give fully
 * populated values drawn from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

@GsonSerializable(NotCompliantError_GsonTypeAdapter::class)
data class NotCompliantError(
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
    val code: NotCompliantErrorCode,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null,
) {

    /**
     * Copies every field, including a null localizedMessage, so calling build() on the result with
     * no setters yields an instance equal to this one.
     */
    fun toBuilder(): Builder {
        return Builder(
                message = message,
                stack = stack,
                detail = detail,
                causes = causes,
                code = code,
                localizedMessage = localizedMessage,
            )
    }

    /**
     * Fields stay nullable here so a builder can be partly filled. Non-null is enforced only when
     * build() runs, not when the setters are called.
     */
    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: NotCompliantErrorCode? = null,
        private var localizedMessage: String? = null,
    ) {

        open fun message(message: String): Builder = apply { this.message = message }

        open fun stack(stack: String): Builder = apply { this.stack = stack }

        open fun detail(detail: String): Builder = apply { this.detail = detail }

        open fun causes(causes: List<String>): Builder = apply { this.causes = causes }

        open fun code(code: NotCompliantErrorCode): Builder = apply { this.code = code }

        open fun localizedMessage(localizedMessage: String?): Builder = apply { this.localizedMessage = localizedMessage }

        /**
         * Required fields are checked in this order: message, stack, detail, causes, code. Only
         * the first missing one is reported, so a builder lacking both stack and code throws
         * "stack is null!". localizedMessage is never checked.
         */
        open fun build(): NotCompliantError {
            val message = this.message ?: throw NullPointerException("message is null!")
            val stack = this.stack ?: throw NullPointerException("stack is null!")
            val detail = this.detail ?: throw NullPointerException("detail is null!")
            // The builder keeps a plain List; it is passed through ImmutableList.a before being stored.
            val causes = this.causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            val code = this.code ?: throw NullPointerException("code is null!")
            return NotCompliantError(
                message = message,
                stack = stack,
                detail = detail,
                causes = causes,
                code = code,
                localizedMessage = localizedMessage,
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NotCompliantError {
            return NotCompliantError(
                message = RandomUtil.randomString(),
                stack = RandomUtil.randomString(),
                detail = RandomUtil.randomString(),
                causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                code = RandomUtil.randomMemberOf(NotCompliantErrorCode::class.java),
                localizedMessage = RandomUtil.nullableRandomString(),
            )
        }
    }
}
