/*
 * Wraps a single optional EaterMessage in the same immutable value plus Builder pattern: setters
 * chain through apply, build() snapshots the builder's field, and toBuilder reopens an instance
 * for edits.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_message.EaterMessage
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MessageCarouselPayload_GsonTypeAdapter::class)
data class MessageCarouselPayload constructor(
    @get:JvmName("eaterMessage") val eaterMessage: EaterMessage? = null
) {

    /** Builder for [MessageCarouselPayload]. */
    class Builder(
        private var eaterMessage: EaterMessage? = null
    ) {

        fun eaterMessage(eaterMessage: EaterMessage?) = apply {
            this.eaterMessage = eaterMessage
        }

        fun build(): MessageCarouselPayload {
            return MessageCarouselPayload(
                    eaterMessage = eaterMessage
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            eaterMessage = eaterMessage
    )

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Returns a builder pre-filled from a fresh stub.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): MessageCarouselPayload {
            // The nested message comes from EaterMessage.stub() passed through
            // RandomUtil.nullableOf, so a stub's eaterMessage can differ from call to call.
            return MessageCarouselPayload(
                    eaterMessage = RandomUtil.nullableOf { EaterMessage.stub() }
            )
        }
    }
}
