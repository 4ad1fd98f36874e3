/*
 * Lists the kinds that InfoField.type can take, pairing each with an int code and the JSON name
 * Gson reads and writes. fromValue maps 2 and 3 to their members and any other code, whether 1 or
 * unlisted, to UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

@Suppress("DEPRECATION")
enum class InfoFieldUnionType(val value: Int) {
    /** Unknown, see [InfoField.isUnknown]. */
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "infoTextField")
    INFO_TEXT_FIELD(2),

    @SerializedName(value = "infoBoolField")
    INFO_BOOL_FIELD(3),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): InfoFieldUnionType {
            return when(value) {
                2 -> INFO_TEXT_FIELD
                3 -> INFO_BOOL_FIELD
                else -> UNKNOWN
            }
        }
    }
}
