/*
 * Holds an immutable not-found error with a NotFoundCode and a message, serialized through the
 * Gson adapter named in its annotation. It is made directly, through a Builder whose chained
 * setters return the same Builder, or through toBuilder, which copies both fields for editing.
 * builderWithDefaults picks a random NotFoundCode member and a random string, and stub builds from
 * that.
 */
package com.uber.model.core.generated.edge.models.exception

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarpoolProductNotFound_GsonTypeAdapter::class)
data class CarpoolProductNotFound(
        @get:JvmName("code") val code: NotFoundCode,
        @get:JvmName("message") val message: String
) {
    fun toBuilder(): Builder = Builder(
            code = code,
            message = message
    )
    open class Builder (
        private var code: NotFoundCode? = null,
        private var message: String? = null
    ) {
        open fun code(code: NotFoundCode): Builder = apply { this.code = code }
        open fun message(message: String): Builder = apply { this.message = message }

        // Code is checked before message, so if neither was set, the NullPointerException reports
        // code, and a Builder from builder() needs both setters called first.
        open fun build(): CarpoolProductNotFound = CarpoolProductNotFound(
                code = code ?: throw NullPointerException("code is null!"),
                message = message ?: throw NullPointerException("message is null!")
        )
    }
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .code(RandomUtil.randomMemberOf(NotFoundCode::class.java))
                .message(RandomUtil.randomString())

        @JvmStatic
        fun stub(): CarpoolProductNotFound = builderWithDefaults().build()
    }
}
