/*
 * Pairs an optional OfferBidAction with an optional Product. Both fields default to null, unlike
 * the other cards, so build never throws and an empty Builder yields BidOnlyAction(null, null).
 * The setters accept null, which clears a value that toBuilder copied in.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BidOnlyAction_GsonTypeAdapter::class)
data class BidOnlyAction(
    @get:JvmName("offerBidAction") val offerBidAction: OfferBidAction? = null,
    @get:JvmName("product") val product: Product? = null,
) {
    fun toBuilder(): Builder = Builder(
        offerBidAction = offerBidAction,
        product = product,
    )

    open class Builder(
        private var offerBidAction: OfferBidAction? = null,
        private var product: Product? = null,
    ) {
        open fun offerBidAction(offerBidAction: OfferBidAction?) = apply { this.offerBidAction = offerBidAction }
        open fun product(product: Product?) = apply { this.product = product }
        open fun build(): BidOnlyAction {
            return BidOnlyAction(
                offerBidAction = offerBidAction,
                product = product,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = BidOnlyAction(
            offerBidAction = RandomUtil.nullableOf(OfferBidAction.Companion::stub),
            product = RandomUtil.nullableOf(Product.Companion::stub),
        )
    }
}
