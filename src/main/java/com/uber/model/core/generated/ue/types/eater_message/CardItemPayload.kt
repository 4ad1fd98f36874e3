/*
 * Model for a payload holding three optional values, with an open Builder and
 * CardItemPayload_GsonTypeAdapter named as its JSON converter. The values sit in private
 * properties reachable only through open accessor functions, which equals, hashCode and toString
 * bypass by reading the properties directly.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(CardItemPayload_GsonTypeAdapter::class)
open class CardItemPayload(
    private val uuid: UUID? = null,
    private val metadata: MessageMetadata? = null,
    private val cardItem: CardItem? = null
) {
    open fun uuid(): UUID? = uuid
    open fun metadata(): MessageMetadata? = metadata
    open fun cardItem(): CardItem? = cardItem

    /**
     * Uses is rather than a class comparison, so a subclass instance holding the same three values
     * equals a plain CardItemPayload.
     */
    override fun equals(other: Any?): Boolean = other is CardItemPayload && uuid == other.uuid && metadata == other.metadata && cardItem == other.cardItem

    /**
     * Hashes the same three values equals compares; for an all-null instance, Objects.hash gives
     * 31*(31*(31*1+0)+0)+0 = 29791.
     */
    override fun hashCode(): Int = java.util.Objects.hash(uuid, metadata, cardItem)

    override fun toString(): String = "CardItemPayload(uuid=$uuid, metadata=$metadata, cardItem=$cardItem)"

    open class Builder(
        private var uuid: UUID? = null,
        private var metadata: MessageMetadata? = null,
        private var cardItem: CardItem? = null
    ) {
        open fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        open fun metadata(metadata: MessageMetadata?) = apply { this.metadata = metadata }
        open fun cardItem(cardItem: CardItem?) = apply { this.cardItem = cardItem }
        /**
         * Creates a new instance on each call; the builder keeps its values and can build again.
         */
        open fun build(): CardItemPayload = CardItemPayload(uuid, metadata, cardItem)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): CardItemPayload = CardItemPayload()
    }
}
