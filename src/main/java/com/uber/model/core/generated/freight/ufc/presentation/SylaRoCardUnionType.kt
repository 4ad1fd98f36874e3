/*
 * Lists the kinds a SylaRoCard can hold, each with a numeric code for value-based decoding and a
 * SerializedName string for Gson; FUEL_FINDER_MAP_CARD serializes as sylaRoMapCard.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SylaRoCardUnionType_GsonTypeAdapter::class)
enum class SylaRoCardUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("listContentCard")
    LIST_CONTENT_CARD(2),
    @SerializedName("headerCard")
    HEADER_CARD(3),
    @SerializedName("sylaRoMapCard")
    FUEL_FINDER_MAP_CARD(4)
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): SylaRoCardUnionType {
            return when (value) {
                1 -> SylaRoCardUnionType.UNKNOWN
                2 -> SylaRoCardUnionType.LIST_CONTENT_CARD
                3 -> SylaRoCardUnionType.HEADER_CARD
                4 -> SylaRoCardUnionType.FUEL_FINDER_MAP_CARD
                else -> {
                    SylaRoCardUnionType.UNKNOWN
                }
            }
        }
    }
}
