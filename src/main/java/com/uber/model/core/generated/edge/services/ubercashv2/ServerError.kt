/*
 * Models one server error: a required code plus an optional markdown title, an optional message
 * and an optional retry flag, serialized through the Gson adapter named in the annotation. Values
 * come from the constructor, from a Builder that is filled field by field and checked only in
 * build, or from stub, which randomizes every field.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercash.Markdown
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ServerError_GsonTypeAdapter::class)
data class ServerError(
    @get:JvmName("code") open val code: ServerErrorCode,
    @get:JvmName("title") open val title: Markdown? = null,
    @get:JvmName("message") open val message: Markdown? = null,
    @get:JvmName("isRetryable") open val isRetryable: Boolean? = null
) {

    /**
     * Copies all four fields into a new Builder, so edits made through the builder leave this
     * instance unchanged.
     */
    open fun toBuilder() = Builder(code, title, message, isRetryable)

    /**
     * Every builder field is nullable, code included, so a builder can exist before any code is
     * set.
     */
    open class Builder(
        private var code: ServerErrorCode? = null,
        private var title: Markdown? = null,
        private var message: Markdown? = null,
        private var isRetryable: Boolean? = null
    ) {
        open fun code(code: ServerErrorCode) = apply { this.code = code }
        open fun title(title: Markdown?) = apply { this.title = title }
        open fun message(message: Markdown?) = apply { this.message = message }
        open fun isRetryable(isRetryable: Boolean?) = apply { this.isRetryable = isRetryable }
        // Throws NullPointerException if code was never set; title, message and isRetryable may
        // stay null.
        open fun build(): ServerError = ServerError(
            code = code ?: throw NullPointerException("code is null!"),
            title = title,
            message = message,
            isRetryable = isRetryable
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = ServerError(
            code = RandomUtil.randomMemberOf(ServerErrorCode::class.java),
            title = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
            message = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
            isRetryable = RandomUtil.nullableRandomBoolean()
        )
    }
}
