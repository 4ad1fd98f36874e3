package com.uber.model.core.generated.edge.services.eats.presentation.models.shared.ads

import com.uber.model.core.generated.ue.types.common.UUID

/**
 * An ad placed on a store: the impression it is counted under and the ad server's opaque data.
 */
data class StoreAd(
    @get:JvmName("impressionUUID") val impressionUUID: UUID? = null,
    @get:JvmName("opaqueData") val opaqueData: String? = null
)
