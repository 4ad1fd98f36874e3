/*
 * Lists which payload an OfferCardSegment carries, each entry with a Gson serialized name and an
 * integer code.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class OfferCardSegmentUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("jobSegment")
    JOB_SEGMENT(2),
    @SerializedName("compactProductUnitSegment")
    COMPACT_PRODUCT_UNIT_SEGMENT(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OfferCardSegmentUnionType = when (value) {
            1 -> UNKNOWN
            2 -> JOB_SEGMENT
            3 -> COMPACT_PRODUCT_UNIT_SEGMENT
            else -> UNKNOWN
        }
    }
}
