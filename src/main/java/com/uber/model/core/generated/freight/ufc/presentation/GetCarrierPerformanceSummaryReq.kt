/*
 * Request carrying one optional carrier UUID, created directly, through builder(), or from a stub;
 * the GsonSerializable annotation names the adapter used for its JSON form.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Request for carrier performance summary
 * 
 * @param carrierUUID UUID of the carrier
 */
@GsonSerializable(GetCarrierPerformanceSummaryReq_GsonTypeAdapter::class) data class GetCarrierPerformanceSummaryReq(
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null
) {
    open fun toBuilder()  : Builder {
        return Builder ( carrierUUID )
    }
    /**
     * With the single field defaulting to null, builder().build() gives a request without a
     * carrier UUID and never throws.
     */
    open class Builder internal constructor( private var carrierUUID : UUID? = null ) {
        open fun carrierUUID (carrierUUID: UUID?) = apply { this . carrierUUID = carrierUUID }
        open fun build()  : GetCarrierPerformanceSummaryReq {
            return GetCarrierPerformanceSummaryReq ( carrierUUID = carrierUUID ) 
        }
    }
    companion object {
        @JvmStatic fun builder ()  : Builder {
            return Builder ()
        }
        @JvmStatic fun builderWithDefaults ()  : Builder {
            return GetCarrierPerformanceSummaryReq . stub () . toBuilder ()
        }
        @JvmStatic fun stub ()  : GetCarrierPerformanceSummaryReq {
            // The UUID comes from RandomUtil with UUID.wrap applied to the generated value, and
            // builderWithDefaults() starts from this stub rather than from null.
            return GetCarrierPerformanceSummaryReq ( carrierUUID = RandomUtil . nullableRandomUuidTypedef  ( { UUID . wrap ( it ) } ) )
        }
    }
}
