/*
 * Wraps a single optional message UUID string as an immutable response value. The value moves to a
 * mutable Builder through toBuilder and back into a new instance through build.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActOnAppMessageRes_GsonTypeAdapter::class)
data class ActOnAppMessageRes(
    @get:JvmName("messageUUID")
    val messageUUID: String? = null
) {

    open fun toBuilder(): Builder = Builder(
            messageUUID = this.messageUUID
        )

    open class Builder(
        private var messageUUID: String? = null
    ) {

        open fun messageUUID(messageUUID: String?) = apply { this.messageUUID = messageUUID }

        // Nothing is checked here, so a builder that was never given a UUID builds an instance
        // whose messageUUID is null.
        open fun build(): ActOnAppMessageRes = ActOnAppMessageRes(
            messageUUID = messageUUID
        )
    }

    companion object {
        @JvmStatic
        open fun builder() = Builder()

        @JvmStatic
        open fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        open fun stub() = ActOnAppMessageRes(
            messageUUID = RandomUtil.nullableRandomString()
        )
    }
}
