package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ELEFeatureFlagUnionType_GsonTypeAdapter::class)
enum class ELEFeatureFlagUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "ccTopOfFunnelFlag")
    CC_TOP_OF_FUNNEL_FLAG(2),
    @c_2(a = "pchFlag")
    PCH_FLAG(3),
    @c_2(a = "cobFlag")
    COB_FLAG(4),
    @c_2(a = "homeFeedFlag")
    HOME_FEED_FLAG(5);
    companion object {
        @JvmStatic
        fun fromValue(i: Int): ELEFeatureFlagUnionType {
        // Any code outside 1..5, including 0 and negatives, falls back to UNKNOWN instead of
        // throwing.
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
