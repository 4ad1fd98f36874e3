package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(TruckCardUnionType_GsonTypeAdapter::class)
enum class TruckCardUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "truckSummaryCard")
    TRUCK_SUMMARY_CARD(2),
    @c_2(a = "messageCard")
    MESSAGE_CARD(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> TRUCK_SUMMARY_CARD
            3 -> MESSAGE_CARD
            else -> UNKNOWN
        }
    }
}
