/*
 * Lists the driver card variants with their integer codes and Gson JSON names.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class DriverCardUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("driverSummaryCard")
    DRIVER_SUMMARY_CARD(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            2 -> DRIVER_SUMMARY_CARD
            else -> UNKNOWN
        }
    }
}
