/*
 * Lists the cases FreightMessageCardAction can hold, each with a Gson string name and an integer
 * code that fromValue maps back to the case.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(FreightMessageCardActionUnionType_GsonTypeAdapter::class)
enum class FreightMessageCardActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "webViewAction")
    WEB_VIEW_ACTION(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> WEB_VIEW_ACTION
            else -> UNKNOWN
        }
    }
}
