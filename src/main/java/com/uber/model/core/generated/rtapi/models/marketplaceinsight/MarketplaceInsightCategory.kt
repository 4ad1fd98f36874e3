/*
 * Maps the insight category to and from its protobuf integer, and any number not listed becomes
 * UNKNOWN.
 */
package com.uber.model.core.generated.rtapi.models.marketplaceinsight

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MarketplaceInsightCategory_GsonTypeAdapter::class)
enum class MarketplaceInsightCategory(override val value: Int) : WireEnum {
    UNKNOWN(0),
    FARES(1),
    SUPPLY(2);
    
    companion object {
        @JvmStatic
        fun fromValue(value: Int): MarketplaceInsightCategory = when (value) {
            0 -> UNKNOWN
            1 -> FARES
            2 -> SUPPLY
            else -> UNKNOWN
        }
        
        @JvmField
        val ADAPTER: ProtoAdapter<MarketplaceInsightCategory> = object : EnumAdapter<MarketplaceInsightCategory>(
            MarketplaceInsightCategory::class
        ) {
            // Delegates to the companion's fromValue so that the adapter and direct callers share
            // one mapping.
            override fun fromValue(value: Int): MarketplaceInsightCategory = MarketplaceInsightCategory.fromValue(value)
        }
    }
}
