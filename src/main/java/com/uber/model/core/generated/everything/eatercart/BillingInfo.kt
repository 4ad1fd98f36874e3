/*
 * Holds four optional values, all defaulting to null: a last-update Instant, pricing, tax and
 * priceable quantity. Builder and toBuilder let callers change fields step by step and build a new
 * instance. Gson handles it through BillingInfo_GsonTypeAdapter.
 */
package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable
import org.threeten.bp.Instant

@GsonSerializable(BillingInfo_GsonTypeAdapter::class)
data class BillingInfo(
  @get:JvmName("lastUpdatedTimestamp")
  val lastUpdatedTimestamp: Instant? = null,
  @get:JvmName("priceInfo")
  val priceInfo: PricingInfo? = null,
  @get:JvmName("taxInfo")
  val taxInfo: ShoppingCartItemTaxInfo? = null,
  @get:JvmName("priceableQuantity")
  val priceableQuantity: Quantity? = null
) {

    class Builder(
        private var lastUpdatedTimestamp: Instant? = null,
        private var priceInfo: PricingInfo? = null,
        private var taxInfo: ShoppingCartItemTaxInfo? = null,
        private var priceableQuantity: Quantity? = null
    ) {

        fun lastUpdatedTimestamp(lastUpdatedTimestamp: Instant?) = apply { this.lastUpdatedTimestamp = lastUpdatedTimestamp }
        fun priceInfo(priceInfo: PricingInfo?) = apply { this.priceInfo = priceInfo }
        fun taxInfo(taxInfo: ShoppingCartItemTaxInfo?) = apply { this.taxInfo = taxInfo }
        fun priceableQuantity(priceableQuantity: Quantity?) = apply { this.priceableQuantity = priceableQuantity }

        fun build(): BillingInfo {
            return BillingInfo(
                lastUpdatedTimestamp = this.lastUpdatedTimestamp,
                priceInfo = this.priceInfo,
                taxInfo = this.taxInfo,
                priceableQuantity = this.priceableQuantity
            )
        }
    }

    /**
     * Copies all four current values into a fresh Builder, so changes made on it leave this
     * instance untouched.
     */
    fun toBuilder(): Builder {
        return Builder(
            lastUpdatedTimestamp = this.lastUpdatedTimestamp,
            priceInfo = this.priceInfo,
            taxInfo = this.taxInfo,
            priceableQuantity = this.priceableQuantity
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns an instance with every field null.
         */
        @JvmStatic
        fun stub(): BillingInfo = BillingInfo()
    }
}
