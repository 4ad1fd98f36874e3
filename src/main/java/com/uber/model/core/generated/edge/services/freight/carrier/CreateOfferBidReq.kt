/*
 * Holds a request made of an offer UUID and a currency amount, both required. Its builder either
 * takes a finished amount or hands out a nested CurrencyAmount builder to fill in place. build()
 * takes the amount from the nested builder first, then a set value, then a fresh default, and
 * throws if the UUID is missing. stub() fills both fields with a random UUID and
 * CurrencyAmount.stub().
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateOfferBidReq_GsonTypeAdapter::class)
data class CreateOfferBidReq(
    @get:JvmName("offerUUID") val offerUUID: UUID,
    @get:JvmName("amount") val amount: CurrencyAmount,
) {
    fun toBuilder(): Builder = Builder(offerUUID, amount)

    class Builder(
        private var offerUUID: UUID? = null,
        private var amount: CurrencyAmount? = null,
    ) {
        private var _amountBuilder: CurrencyAmount.Builder? = null

        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }

        // Creates the nested builder once. If an amount was already set, it seeds the builder from
        // that value and clears the field. Later calls return the same builder, and build() reads
        // the amount only from it.
        fun amountBuilder(): CurrencyAmount.Builder {
            var builder = _amountBuilder
            if (builder == null) {
                val amount = this.amount
                builder =
                    if (amount != null) {
                        // the following lines assume that this value will now be owned by the builder
                        this.amount = null
                        amount.toBuilder() ?: CurrencyAmount.builder()
                    } else {
                        CurrencyAmount.builder()
                    }
                _amountBuilder = builder
            }
            return builder
        }

        fun amount(amount: CurrencyAmount) = apply {
            // Once amountBuilder() has run, the nested builder owns the amount and build() would
            // ignore a direct value, so check() throws IllegalStateException instead.
            check(_amountBuilder == null) { "Cannot set amount after calling amountBuilder()" }
            this.amount = amount
        }

        fun build(): CreateOfferBidReq {
            // Order is nested builder, then the directly set amount, then a fresh CurrencyAmount
            // builder's output; offerUUID has no default and a null one throws
            // NullPointerException.
            val amount = _amountBuilder?.build() ?: this.amount ?: CurrencyAmount.builder().build()
            return CreateOfferBidReq(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                amount = amount,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            CreateOfferBidReq(
                offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                amount = CurrencyAmount.stub(),
            )
    }
}
