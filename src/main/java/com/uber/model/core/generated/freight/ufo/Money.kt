/*
 * Holds an amount as an optional cents count and an optional currency code, each null when unset.
 * Instances are immutable. To change one, call toBuilder(), use the setters, then call build(),
 * which returns a new Money. The companion gives an empty builder, a random stub, or a builder
 * seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Money_GsonTypeAdapter::class)
data class Money(

    @get:JvmName("cents") val cents: Int? = null,

    @get:JvmName("currencyCode") val currencyCode: String? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            cents = cents,
            currencyCode = currencyCode
        )
    }

    class Builder(
        private var cents: Int? = null,
        private var currencyCode: String? = null
    ) {
        fun cents(cents: Int?) = apply { this.cents = cents }
        fun currencyCode(currencyCode: String?) = apply { this.currencyCode = currencyCode }
        fun build(): Money {
            return Money(
                cents = cents,
                currencyCode = currencyCode
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * This builder starts from the stub's random values, not from nulls, so fields left unset
         * may differ from call to call.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): Money {
            return Money(
                cents = RandomUtil.nullableRandomInt(),
                currencyCode = RandomUtil.nullableRandomString()
            )
        }
    }
}
