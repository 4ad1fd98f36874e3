package com.uber.similar_products

import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedContext

/**
 * Wrapper class for dependencies
 */
data class SimilarProductsDependencies(
    val productUUID: UUID,
    val detailsType: DetailsType,
    val context: GetSimilarProductsFeedContext?
)
