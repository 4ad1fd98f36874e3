package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ProductMetadataUnionType_GsonTypeAdapter::class)
public enum class ProductMetadataUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "legacyOfferMetadata")
    LEGACY_OFFER_METADATA(2),
    @c_2(a = "laneOfferMetadata")
    LANE_OFFER_METADATA(3),
    @c_2(a = "offerBidMetadata")
    OFFER_BID_METADATA(4);

    public companion object {
        @JvmStatic
        fun fromValue(value: Int): ProductMetadataUnionType {
            if (value == 1) {
                return UNKNOWN
            } else {
                if (value == 2) {
                    return LEGACY_OFFER_METADATA
                }
                if (value == 3) {
                    return LANE_OFFER_METADATA
                }
                if (value == 4) {
                    return OFFER_BID_METADATA
                }
                return UNKNOWN
            }
        }
    }
}
