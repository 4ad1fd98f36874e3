/*
 * Lists the union members of PayoutSpeedCard, each with an integer code and a serialized name
 * matching the PayoutSpeedCard property it tags.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PayoutSpeedCardUnionType_GsonTypeAdapter::class)
enum class PayoutSpeedCardUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "headerCard")
    HEADER_CARD(2),
    @SerializedName(value = "payoutListContentCard")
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
