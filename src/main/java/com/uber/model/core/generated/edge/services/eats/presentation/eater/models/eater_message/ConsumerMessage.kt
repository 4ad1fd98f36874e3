/*
 * Holds a message as an optional UUID plus an optional MessagePayload, both defaulting to null.
 * toBuilder and the Builder support modified copies, while stub and builderWithDefaults start from
 * random values for test data.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConsumerMessage_GsonTypeAdapter::class)
data class ConsumerMessage(
    @get:JvmName("uuid") val uuid: UUID? = null,
    @get:JvmName("payload") val payload: MessagePayload? = null
) {

    /**
     * The builder begins with this instance's values, so only the fields that are set again change
     * in the new instance.
     */
    fun toBuilder() = Builder(uuid, payload)

    class Builder(
        private var uuid: UUID? = null,
        private var payload: MessagePayload? = null
    ) {

        fun uuid(uuid: UUID?) = apply { this.uuid = uuid }

        fun payload(payload: MessagePayload?) = apply { this.payload = payload }
        fun build(): ConsumerMessage {
            return ConsumerMessage(
                    uuid = uuid,
                    payload = payload)
        }
    }

    companion object {
        
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * RandomUtil's nullable helpers may leave either field null, so code that uses stubs has
         * to handle a missing uuid or payload.
         */
        @JvmStatic
        fun stub() = ConsumerMessage(
                uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                payload = RandomUtil.nullableOf(MessagePayload.Companion::stub))
    }

}
