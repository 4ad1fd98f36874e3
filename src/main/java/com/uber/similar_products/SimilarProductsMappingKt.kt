package com.uber.similar_products

import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata

/**
 * Helper method for converting dependencies data object to a Product object
 */
fun SimilarProductsDependencies.toProduct(): Product =
    Product(
        productUUID,
        ProductMetadata.createLegacyOfferMetadata(
            LegacyOfferMetadata(detailsType)
        )
    )
