/*
 * Holds an optional list of cards and an optional header as an immutable pair, with a builder that
 * copies both into a new instance on build. stub() and an empty builder both give the pair with
 * both values null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.shared.list_common.CarouselHeader

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(MiniStoreCarouselWithPreviewItemsPayload_GsonTypeAdapter::class)
open class MiniStoreCarouselWithPreviewItemsPayload(
    private val cards: ImmutableList<MiniStoreWithPreviewItemsCard>? = null,
    private val header: CarouselHeader? = null
) {
    open fun cards(): ImmutableList<MiniStoreWithPreviewItemsCard>? = cards
    open fun header(): CarouselHeader? = header

    /**
     * cards compares as a List: same length, then element by element in order.
     * MiniStoreWithPreviewItemsCard declares no equals, so cards match only when they are the same
     * instances. A null list equals only another null list, never an empty one.
     */
    override fun equals(other: Any?): Boolean = other is MiniStoreCarouselWithPreviewItemsPayload && cards == other.cards && header == other.header

    override fun hashCode(): Int = java.util.Objects.hash(cards, header)

    override fun toString(): String = "MiniStoreCarouselWithPreviewItemsPayload(cards=$cards, header=$header)"

    open class Builder(
        private var cards: ImmutableList<MiniStoreWithPreviewItemsCard>? = null,
        private var header: CarouselHeader? = null
    ) {
        open fun cards(cards: ImmutableList<MiniStoreWithPreviewItemsCard>?) = apply { this.cards = cards }
        open fun header(header: CarouselHeader?) = apply { this.header = header }
        /**
         * The builder's list reference is handed to the new payload, and an ImmutableList cannot
         * change after that.
         */
        open fun build(): MiniStoreCarouselWithPreviewItemsPayload = MiniStoreCarouselWithPreviewItemsPayload(cards, header)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MiniStoreCarouselWithPreviewItemsPayload = MiniStoreCarouselWithPreviewItemsPayload()
    }
}
