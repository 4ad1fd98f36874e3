/*
 * Holds an optional description for a counter-offer rebidding modal, with a mutable Builder that
 * produces immutable instances and a companion that supplies empty builders, stub instances and
 * builders seeded from a stub. The GsonSerializable annotation ties the class to the adapter type
 * it names.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BiddingCounterOfferRebiddingV2ModalType_GsonTypeAdapter::class)
data class BiddingCounterOfferRebiddingV2ModalType(
    @get:JvmName("description") val description: String? = null
) {

    class Builder(
        private var description: String? = null
    ) {

        fun description(description: String?) = apply { this.description = description }

        fun build(): BiddingCounterOfferRebiddingV2ModalType {
            return BiddingCounterOfferRebiddingV2ModalType(
            description = description
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()


        @JvmStatic
        fun stub(): BiddingCounterOfferRebiddingV2ModalType {
            return BiddingCounterOfferRebiddingV2ModalType(
            description = RandomUtil.nullableRandomString()            )
        }
    }

    fun toBuilder(): Builder = Builder(            description = description
    )

}
