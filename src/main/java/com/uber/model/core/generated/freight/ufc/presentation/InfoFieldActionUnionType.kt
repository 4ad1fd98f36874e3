/*
 * Enumerates the member kinds of an info field action union, each with an int code and a Gson JSON
 * name. fromValue maps code 2 to REQUEST_LUMPER_ACTION and every other code, including 1, to
 * UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

@Suppress("DEPRECATION")
enum class InfoFieldActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "requestLumperAction")
    REQUEST_LUMPER_ACTION(2),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): InfoFieldActionUnionType {
            return when(value) {
                2 -> REQUEST_LUMPER_ACTION
                else -> UNKNOWN
            }
        }
    }
}
