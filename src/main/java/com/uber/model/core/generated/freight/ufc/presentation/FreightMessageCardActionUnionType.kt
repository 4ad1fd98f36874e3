package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(FreightMessageCardActionUnionType_GsonTypeAdapter::class)
enum class FreightMessageCardActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "webViewAction")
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
