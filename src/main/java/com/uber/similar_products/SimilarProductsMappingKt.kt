package com.uber.similar_products

import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata

/**
 * Helper method for converting dependencies data object to a Product object
 */
fun SimilarProductsDependencies.toProduct(): Product =
    Product(
        com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(productUUID),
        ProductMetadata.createLegacyOfferMetadata(
            LegacyOfferMetadata(detailsType)
        )
    )
