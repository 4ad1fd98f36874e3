/*
 * Defines the four kinds of product metadata, each with an integer code and, through Gson's
 * SerializedName, the JSON name used for it; fromValue turns a code back into a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ProductMetadataUnionType_GsonTypeAdapter::class)
public enum class ProductMetadataUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "legacyOfferMetadata")
    LEGACY_OFFER_METADATA(2),
    @SerializedName(value = "laneOfferMetadata")
    LANE_OFFER_METADATA(3),
    @SerializedName(value = "offerBidMetadata")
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
                // Codes outside 1 to 4, such as 0 or 5, land here, so they read back as UNKNOWN
                // just like code 1.
                return UNKNOWN
            }
        }
    }
}
