/*
 * Describes a bidding modal as an analytics event built from three optional strings: product UUID,
 * product type and a list title. Every field defaults to null, so Builder.build() simply forwards
 * whatever was set and cannot throw. toBuilder() seeds a new Builder with the current values so
 * callers can derive a changed copy. builderWithDefaults() starts from stub(), whose fields each
 * come from RandomUtil.nullableRandomString(). addToMap() emits one entry per non-null field under
 * the caller's prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class BiddingModalMetadata(
    @get:JvmName("productUUID") val productUUID: String? = null,
    @get:JvmName("productType") val productType: String? = null,
    @get:JvmName("textIconListTitle") val textIconListTitle: String? = null
) : BaseEvent() {

    class Builder(
        private var productUUID: String? = null,
        private var productType: String? = null,
        private var textIconListTitle: String? = null
    ) {

        /**
         * Setters return the same Builder so calls can be chained, and passing null clears a field
         * that was set earlier.
         */
        fun productUUID(productUUID: String?): Builder {
            this.productUUID = productUUID
            return this
        }

        fun productType(productType: String?): Builder {
            this.productType = productType
            return this
        }

        fun textIconListTitle(textIconListTitle: String?): Builder {
            this.textIconListTitle = textIconListTitle
            return this
        }

        fun build(): BiddingModalMetadata {
            return BiddingModalMetadata(
                productUUID, 
                productType, 
                textIconListTitle            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(productUUID, productType, textIconListTitle)
    }

    public override fun schemaName(): String {
        return javaClass.simpleName
    }

    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        
        // Because nulls are skipped, the map gains zero to three entries; with only productType
        // set and prefix "m.", it gets just "m.productType".
        productUUID?.also { 
            map.put((prefix + "productUUID"), it.toString())
        }
        
        productType?.also { 
            map.put((prefix + "productType"), it.toString())
        }
        
        textIconListTitle?.also { 
            map.put((prefix + "textIconListTitle"), it.toString())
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
        fun stub(): BiddingModalMetadata {
            // Arguments are positional, in the order productUUID, productType, textIconListTitle.
            return BiddingModalMetadata(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString()
            )
        }
    }

}
