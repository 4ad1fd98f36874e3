/*
 * Holds a support form's optional title and message, with value equality and a Builder. stub()
 * fills both fields from RandomUtil.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A support message the server shows instead of field errors.
 */
@GsonSerializable(SupportForm_GsonTypeAdapter::class)
open class SupportForm(
    private val title: String? = null,
    private val message: String? = null
) {
    open fun title(): String? = title
    open fun message(): String? = message

    /**
     * Two forms are equal when both titles and both messages are equal, nulls included. hashCode
     * uses the same two fields, so equal forms hash alike.
     */
    override fun equals(other: Any?): Boolean = other is SupportForm && title == other.title && message == other.message
    override fun hashCode(): Int = java.util.Objects.hash(title, message)
    override fun toString(): String = "SupportForm(title=$title, message=$message)"

    /**
     * Copies the current values into a new Builder and leaves this form unchanged.
     */
    fun toBuilder(): Builder = Builder(title, message)

    open class Builder(
        private var title: String? = null,
        private var message: String? = null
    ) {
        open fun title(title: String?) = apply { this.title = title }
        open fun message(message: String?) = apply { this.message = message }
        open fun build(): SupportForm = SupportForm(
            title = title,
            message = message
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from a stub's values, so any field left unset keeps whatever stub() produced.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): SupportForm = SupportForm(
            title = RandomUtil.nullableRandomString(),
            message = RandomUtil.nullableRandomString()
        )
    }
}
