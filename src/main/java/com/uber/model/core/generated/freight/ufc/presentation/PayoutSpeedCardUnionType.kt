package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PayoutSpeedCardUnionType_GsonTypeAdapter::class)
enum class PayoutSpeedCardUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "headerCard")
    HEADER_CARD(2),
    @c_2(a = "payoutListContentCard")
    PAYOUT_LIST_CONTENT_CARD(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PayoutSpeedCardUnionType = when (value) {
            1 -> UNKNOWN
            2 -> HEADER_CARD
            3 -> PAYOUT_LIST_CONTENT_CARD
            else -> UNKNOWN
        }
    }
}
