/*
 * Holds one required message string, built directly or through Builder, whose build() throws
 * NullPointerException when message was never set; toBuilder and builderWithDefaults prefill a
 * Builder from this instance or from a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Card holding a string message.
 */
@GsonSerializable(MessageCard_GsonTypeAdapter::class)
data class MessageCard(
        @get:JvmName("message") val message: String
) {
    open class Builder(
            private var message: String? = null
    ) {
        open fun message(message: String) = apply { this.message = message }

        open fun build(): MessageCard {
            // The builder field is nullable, so a message that was never set is caught here at
            // build time rather than at construction.
            val message = message ?: throw NullPointerException("message is null!")
            return MessageCard(
                    message = message
            )
        }
    }

    /**
     * Returns a [Builder] prefilled with the values of this instance.
     */
    fun toBuilder() = Builder().message(message)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = MessageCard(RandomUtil.randomString())
    }
}
