/*
 * Pairs each card union kind with an integer code and a Gson serialized name.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class PaymentEducationCardUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("notesCard")
    NOTES_CARD(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentEducationCardUnionType =
             when (value) {
                 // Only 2 maps to NOTES_CARD; 1 and every other code fall back to UNKNOWN.
                 2 -> NOTES_CARD
                 else -> UNKNOWN
             }
    }
}
