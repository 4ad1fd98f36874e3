/*
 * Each constant carries an integer code and a JSON name, and fromValue turns a code back into a
 * constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

// Union field types for instantiating an AppState.
enum class AppStateUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("currentJobBar")
    CURRENT_JOB_BAR(2),
    @SerializedName("noCurrentJobBar")
    NO_CURRENT_JOB_BAR(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            2 -> CURRENT_JOB_BAR
            3 -> NO_CURRENT_JOB_BAR
            else -> UNKNOWN
        }
    }
}
