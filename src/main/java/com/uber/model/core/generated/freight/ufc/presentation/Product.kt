/*
 * Describes a product by its UUID, its metadata and optional offer-search analytics, as an
 * immutable value that Gson serializes through the adapter named in its annotation. The Builder
 * lets callers set fields one at a time, or start from an existing value via toBuilder(). build()
 * demands the UUID and the metadata, while the analytics may stay null. stub() and
 * builderWithDefaults() produce randomized values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Product_GsonTypeAdapter::class)
data class Product(
    @get:JvmName("productUUID") val productUUID: UUID,
    @get:JvmName("productMetadata") val productMetadata: ProductMetadata,
    @get:JvmName("offerSearchAnalytics") val offerSearchAnalytics: OfferSearchAnalytics? = null
) {

    fun toBuilder() = Builder(productUUID, productMetadata, offerSearchAnalytics)

    open class Builder(
        private var productUUID: UUID? = null,
        private var productMetadata: ProductMetadata? = null,
        private var offerSearchAnalytics: OfferSearchAnalytics? = null
    ) {

        open fun productUUID(productUUID: UUID) = apply { this.productUUID = productUUID }

        open fun productMetadata(productMetadata: ProductMetadata) = apply { this.productMetadata = productMetadata }

        open fun offerSearchAnalytics(offerSearchAnalytics: OfferSearchAnalytics?) = apply { this.offerSearchAnalytics = offerSearchAnalytics }

        // productUUID is checked before productMetadata, so when both are missing the exception
        // names productUUID; a null offerSearchAnalytics passes through unchanged.
        open fun build(): Product {
            return Product(
                productUUID = productUUID ?: throw NullPointerException("productUUID is null!"),
                productMetadata = productMetadata
                    ?: throw NullPointerException("productMetadata is null!"),
                offerSearchAnalytics = offerSearchAnalytics
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The UUID comes from handing UUID.Companion::wrap to RandomUtil, and the analytics is
         * left to RandomUtil.nullableOf, so it is either null or a nested stub.
         */
        @JvmStatic
        fun stub(): Product = Product(
            productUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            productMetadata = ProductMetadata.stub(),
            offerSearchAnalytics = RandomUtil.nullableOf(OfferSearchAnalytics.Companion::stub)
        )
    }
}
