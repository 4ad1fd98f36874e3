/*
 * Tags which member an OfferCardTypeOrAction holds; Gson reads and writes the SerializedName
 * strings, while value gives each tag an integer code.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class OfferCardTypeOrActionUnionType(
        val value: Int
) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("offerCardType")
    OFFER_CARD_TYPE(2),
    @SerializedName("viewAllAction")
    VIEW_ALL_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OfferCardTypeOrActionUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> OFFER_CARD_TYPE
                3 -> VIEW_ALL_ACTION
                else -> UNKNOWN
            }
        }
    }
}
