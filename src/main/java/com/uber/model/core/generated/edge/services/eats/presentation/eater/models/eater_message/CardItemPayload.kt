/*
 * Holds an optional uuid, metadata and card item as an immutable value, with a Builder for
 * building one step by step and a stub factory for sample instances. toBuilder copies the three
 * fields into a Builder whose setters return that same Builder, so calls chain. build passes the
 * fields back unchanged and applies no defaults. builderWithDefaults starts from a stub, so its
 * fields hold stub values rather than nulls.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * A display message that shows one card item.
 */
@GsonSerializable(CardItemPayload_GsonTypeAdapter::class)
data class CardItemPayload(
    @get:JvmName("uuid") val uuid: UUID? = null,
    @get:JvmName("metadata") val metadata: MessageMetadata? = null,
    @get:JvmName("cardItem") val cardItem: CardItem? = null
) {
    /**
     * Passes the fields in constructor order, matching the order of Builder's parameters.
     */
    fun toBuilder(): Builder = Builder(uuid, metadata, cardItem)

    open class Builder(
        private var uuid: UUID? = null,
        private var metadata: MessageMetadata? = null,
        private var cardItem: CardItem? = null
    ) {
        open fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        open fun metadata(metadata: MessageMetadata?) = apply { this.metadata = metadata }
        open fun cardItem(cardItem: CardItem?) = apply { this.cardItem = cardItem }
        open fun build(): CardItemPayload = CardItemPayload(
            uuid = uuid,
            metadata = metadata,
            cardItem = cardItem
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Unlike builder(), whose fields all start null, this Builder starts from a fresh stub's
         * fields.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): CardItemPayload = CardItemPayload(
            uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            metadata = RandomUtil.nullableOf { MessageMetadata.stub() },
            cardItem = RandomUtil.nullableOf { CardItem.stub() }
        )
    }
}
