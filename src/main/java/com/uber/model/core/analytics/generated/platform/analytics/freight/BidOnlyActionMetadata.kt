/*
 * Records an optional nested ProductUUIDMetadata and an optional bid button text as an analytics
 * event. Both fields default to null, so build() never fails, and an empty builder yields an event
 * with nothing to report. addToMap writes only non-null values and hands the nested metadata an
 * extended prefix, so its keys land under "productUUIDMetadata.". stub() fills each field through
 * RandomUtil's nullable helpers.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class BidOnlyActionMetadata(
    @get:JvmName("productUUIDMetadata") val productUUIDMetadata: ProductUUIDMetadata? = null,
    @get:JvmName("bidButtonText") val bidButtonText: String? = null
) : BaseEvent() {

    class Builder(
        private var productUUIDMetadata: ProductUUIDMetadata? = null,
        private var bidButtonText: String? = null
    ) {

        fun productUUIDMetadata(productUUIDMetadata: ProductUUIDMetadata?): Builder {
            this.productUUIDMetadata = productUUIDMetadata
            return this
        }

        fun bidButtonText(bidButtonText: String?): Builder {
            this.bidButtonText = bidButtonText
            return this
        }

        fun build(): BidOnlyActionMetadata {
            return BidOnlyActionMetadata(
                productUUIDMetadata, 
                bidButtonText            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(productUUIDMetadata, bidButtonText)
    }

    public override fun schemaName(): String {
        return javaClass.simpleName
    }

    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        
        // The nested object writes into the same map; with prefix "x." its keys begin
        // "x.productUUIDMetadata.", which keeps names from different levels apart.
        productUUIDMetadata?.also { 
            it.addToMap((prefix + "productUUIDMetadata."), map)
        }
        
        // A null text adds no key at all rather than an empty value.
        bidButtonText?.also { 
            map.put((prefix + "bidButtonText"), it.toString())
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
        fun stub(): BidOnlyActionMetadata {
            return BidOnlyActionMetadata(
                RandomUtil.nullableOf(ProductUUIDMetadata.Companion::stub),
                RandomUtil.nullableRandomString()
            )
        }
    }

}
