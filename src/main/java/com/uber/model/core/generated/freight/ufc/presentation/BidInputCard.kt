/*
 * Models a card with a title, a description and a PriceEntryCard, all of them required. Builder
 * keeps each field nullable so callers can set them in any order. build then throws
 * NullPointerException naming the first missing field, checked in the order title, description,
 * priceEntryCard. builderWithDefaults fills a Builder from stub, so a test can override a single
 * field.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BidInputCard_GsonTypeAdapter::class)
data class BidInputCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("description") val description: String,
    @get:JvmName("priceEntryCard") val priceEntryCard: PriceEntryCard,
) {
    fun toBuilder(): Builder = Builder(
        title = title,
        description = description,
        priceEntryCard = priceEntryCard,
    )

    open class Builder(
        private var title: String? = null,
        private var description: String? = null,
        private var priceEntryCard: PriceEntryCard? = null,
    ) {
        open fun title(title: String) = apply { this.title = title }
        open fun description(description: String) = apply { this.description = description }
        open fun priceEntryCard(priceEntryCard: PriceEntryCard) = apply { this.priceEntryCard = priceEntryCard }
        open fun build(): BidInputCard {
            // Arguments are evaluated in order, so a builder that lacks both description and
            // priceEntryCard reports "description is null!".
            return BidInputCard(
                title = title ?: throw NullPointerException("title is null!"),
                description = description ?: throw NullPointerException("description is null!"),
                priceEntryCard = priceEntryCard ?: throw NullPointerException("priceEntryCard is null!"),
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = BidInputCard(
            title = RandomUtil.randomString(),
            description = RandomUtil.randomString(),
            priceEntryCard = PriceEntryCard.stub(),
        )
    }
}
