/*
 * Models an error record with a message, a stack, detail text, a list of causes, a
 * NotInDefinedRadiusErrorCode and an optional localized message. Values flow from an instance
 * through toBuilder into the nullable Builder fields. Chained setters change them, and build turns
 * them into a new instance. stub fills every field from RandomUtil, including a random code
 * member, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

@GsonSerializable(NotInDefinedRadiusError_GsonTypeAdapter::class)
data class NotInDefinedRadiusError(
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
        val code: NotInDefinedRadiusErrorCode,
        @get:JvmName("localizedMessage")
        val localizedMessage: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(
                message,
                stack,
                detail,
                causes,
                code,
                localizedMessage
        )
    }

    /**
     * Every field is nullable, so a Builder can start empty, and nothing is checked until build().
     * Each setter returns this Builder through apply, so calls chain in any order and the last
     * call for a field wins.
     */
    class Builder(
            private var message: String? = null,
            private var stack: String? = null,
            private var detail: String? = null,
            private var causes: List<String>? = null,
            private var code: NotInDefinedRadiusErrorCode? = null,
            private var localizedMessage: String? = null
    ) {

        fun message(message: String) = apply { this.message = message }

        fun stack(stack: String) = apply { this.stack = stack }

        fun detail(detail: String) = apply { this.detail = detail }

        fun causes(causes: List<String>) = apply { this.causes = causes }

        fun code(code: NotInDefinedRadiusErrorCode) = apply { this.code = code }

        /**
         * This is the only setter that accepts null, which lets a caller clear a localized message
         * that toBuilder copied in.
         */
        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

        /**
         * Throws NullPointerException for the first required field still unset, checked in the
         * order message, stack, detail, causes, code. With only message and detail set, the error
         * reads "stack is null!".
         */
        fun build(): NotInDefinedRadiusError {
            val message = this.message ?: throw NullPointerException("message is null!")
            val stack = this.stack ?: throw NullPointerException("stack is null!")
            val detail = this.detail ?: throw NullPointerException("detail is null!")
            // The list set through causes() is only turned into ImmutableList here, via ImmutableList.a. An empty list
            // is accepted, and only null fails.
            val causes = this.causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            val code = this.code ?: throw NullPointerException("code is null!")
            val localizedMessage = this.localizedMessage
            return NotInDefinedRadiusError(
                    message = message,
                    stack = stack,
                    detail = detail,
                    causes = causes,
                    code = code,
                    localizedMessage = localizedMessage
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = NotInDefinedRadiusError(
                message = RandomUtil.randomString(),
                stack = RandomUtil.randomString(),
                detail = RandomUtil.randomString(),
                causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                code = RandomUtil.randomMemberOf(NotInDefinedRadiusErrorCode::class.java),
                localizedMessage = RandomUtil.nullableRandomString()
        )
    }
}
