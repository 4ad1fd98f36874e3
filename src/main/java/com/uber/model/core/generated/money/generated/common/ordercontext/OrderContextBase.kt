/*
 * Describes the base of an order context as an optional amount and an optional business location,
 * in an immutable data class that Gson handles through OrderContextBase_GsonTypeAdapter. Changes
 * follow a copy-and-build path: toBuilder copies both fields into a Builder, its setters replace
 * them, and build makes a new instance. The companion provides an empty builder, a builder seeded
 * from stub(), and stub() itself.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderContextBase_GsonTypeAdapter::class)
data class OrderContextBase(
    @get:JvmName("amount") val amount: PriceAmount? = null,
    @get:JvmName("businessLocation") val businessLocation: BusinessLocation? = null
) {
    /**
     * The new builder owns its own vars, so later setter calls on it leave this instance as it is.
     */
    fun toBuilder(): Builder {
        return Builder(amount, businessLocation)
    }

    class Builder(
        private var amount: PriceAmount? = null,
        private var businessLocation: BusinessLocation? = null
    ) {

        fun amount(amount: PriceAmount?) = apply {
            this.amount = amount
        }

        fun businessLocation(businessLocation: BusinessLocation?) = apply {
            this.businessLocation = businessLocation
        }

        /**
         * No field is required here, so build accepts two nulls, unlike
         * OrderContextExtension.Builder, which rejects a null type.
         */
        fun build(): OrderContextBase {
            return OrderContextBase(
                amount = amount,
                businessLocation = businessLocation
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderContextBase {
            return OrderContextBase(
                amount = RandomUtil.nullableOf(PriceAmount.Companion::stub),
                businessLocation = RandomUtil.nullableOf(BusinessLocation.Companion::stub)
            )
        }
    }
}
