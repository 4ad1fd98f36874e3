/*
 * Maps the integer codes 1 to 5 to enum constants, with JSON names set by @SerializedName and
 * serialization handled by the registered Gson type adapter.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ELEFeatureFlagUnionType_GsonTypeAdapter::class)
enum class ELEFeatureFlagUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "ccTopOfFunnelFlag")
    CC_TOP_OF_FUNNEL_FLAG(2),
    @SerializedName(value = "pchFlag")
    PCH_FLAG(3),
    @SerializedName(value = "cobFlag")
    COB_FLAG(4),
    @SerializedName(value = "homeFeedFlag")
    HOME_FEED_FLAG(5);
    companion object {
        @JvmStatic
        fun fromValue(i: Int): ELEFeatureFlagUnionType {
        // Any code outside 1..5, such as 0 or 6, falls back to UNKNOWN instead of throwing, so a
        // caller cannot tell an unrecognized code from an explicit 1.
        return when (i) {
            1 -> UNKNOWN
            2 -> CC_TOP_OF_FUNNEL_FLAG
            3 -> PCH_FLAG
            4 -> COB_FLAG
            5 -> HOME_FEED_FLAG
            else -> UNKNOWN
        }
    }
    }
}
