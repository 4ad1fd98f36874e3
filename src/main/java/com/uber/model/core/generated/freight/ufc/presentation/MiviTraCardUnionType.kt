/*
 * Lists the card kinds a union can hold, each with a Gson JSON name and an integer code that
 * fromValue maps back to its constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.JvmStatic
import com.google.gson.annotations.SerializedName

enum class MiviTraCardUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(value = 1),
    @SerializedName(value = "earningsSummaryCard")
    EARNINGS_SUMMARY_CARD(value = 2),
    @SerializedName(value = "docsCenterCard")
    DOCS_CENTER_CARD(value = 3),
    @SerializedName(value = "paymentsCenterCard")
    PAYMENTS_CENTER_CARD(value = 4),
    @SerializedName(value = "paymentLearnMoreCard")
    PAYMENT_LEARN_MORE_CARD(value = 5),
    @SerializedName(value = "freightMessageCard")
    FREIGHT_MESSAGE_CARD(value = 6),
    /**
     * This JSON name differs from the constant name. Gson matches on the annotated string, so the
     * constant can be renamed without changing the wire format.
     */
    @SerializedName(value = "freightLanneRaCard")
    FREIGHT_DISPLAY_MESSAGING_CARD(value = 7),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MiviTraCardUnionType {
            // Codes outside 1..7, such as 0 or 8, fall to UNKNOWN instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> EARNINGS_SUMMARY_CARD
                3 -> DOCS_CENTER_CARD
                4 -> PAYMENTS_CENTER_CARD
                5 -> PAYMENT_LEARN_MORE_CARD
                6 -> FREIGHT_MESSAGE_CARD
                7 -> FREIGHT_DISPLAY_MESSAGING_CARD
                else -> UNKNOWN
            }
        }
    }
}
