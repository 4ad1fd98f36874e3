/*
 * Wraps an optional full-size message and an optional inline message for a card shown when no jobs
 * exist. Unlike cards with required text, build never throws, because both fields accept null and
 * pass straight through, so an empty Builder gives a card with neither message. toBuilder starts a
 * Builder from an existing card, and builderWithDefaults starts one from the stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A card stating that no jobs are available.
 *
 * @param noJobsMessage The message stating that there are no available jobs.
 * @param noJobsInlineMessage The inline message stating that there are no available jobs.
 */
@GsonSerializable(NoJobsCard_GsonTypeAdapter::class)
data class NoJobsCard(
    @get:JvmName("noJobsMessage")
    val noJobsMessage: NoJobsMessage? = null,
    @get:JvmName("noJobsInlineMessage")
    val noJobsInlineMessage: NoJobsInlineMessage? = null
) {
    fun toBuilder(): Builder = Builder(noJobsMessage, noJobsInlineMessage)

    class Builder(
        private var noJobsMessage: NoJobsMessage? = null,
        private var noJobsInlineMessage: NoJobsInlineMessage? = null
    ) {
        fun noJobsMessage(noJobsMessage: NoJobsMessage?): Builder {
            this.noJobsMessage = noJobsMessage
            return this
        }

        fun noJobsInlineMessage(noJobsInlineMessage: NoJobsInlineMessage?): Builder {
            this.noJobsInlineMessage = noJobsInlineMessage
            return this
        }

        fun build(): NoJobsCard = NoJobsCard(
            noJobsMessage = noJobsMessage,
            noJobsInlineMessage = noJobsInlineMessage
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from RandomUtil.nullableOf wrapped around the nested type's own stub,
         * so making this stub can also make stubs of NoJobsMessage and NoJobsInlineMessage.
         */
        @JvmStatic
        fun stub(): NoJobsCard = NoJobsCard(
            noJobsMessage = RandomUtil.nullableOf { NoJobsMessage.stub() },
            noJobsInlineMessage = RandomUtil.nullableOf { NoJobsInlineMessage.stub() }
        )
    }
}
