/*
 * Carries a discount's display amount and descriptive text, both optional strings. Values are
 * built through Builder, whose setters change private vars and return the builder itself; build()
 * then copies those vars into a new immutable ItemDiscount.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemDiscount_GsonTypeAdapter::class)
data class ItemDiscount constructor(
    @get:JvmName("formattedAmount") val formattedAmount: String? = null,
    @get:JvmName("discountText") val discountText: String? = null
) {

    /** Builder for [ItemDiscount]. */
    class Builder(
        private var formattedAmount: String? = null,
        private var discountText: String? = null
    ) {

        /**
         * Each setter overwrites the previous value, so calling it twice keeps only the last
         * argument, and passing null clears the field.
         */
        fun formattedAmount(formattedAmount: String?) = apply {
            this.formattedAmount = formattedAmount
        }

        fun discountText(discountText: String?) = apply {
            this.discountText = discountText
        }

        fun build(): ItemDiscount {
            return ItemDiscount(
                    formattedAmount = formattedAmount,
                    discountText = discountText
            )
        }
    }

    /**
     * Seeds a builder with this instance's values; later setter calls change only the builder,
     * since ItemDiscount's properties are read-only.
     */
    fun toBuilder(): Builder = Builder(
            formattedAmount = formattedAmount,
            discountText = discountText
    )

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
        fun stub(): ItemDiscount {
            return ItemDiscount(
                    formattedAmount = RandomUtil.nullableRandomString(),
                    discountText = RandomUtil.nullableRandomString()
            )
        }
    }
}
