package com.uber.model.core.generated.types.common.ui_component

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The branch PulseLoadingViewSize holds: its adapter sets 2 for "fixed" and 3 for "custom"; the
 * adapter reads any other name as UNKNOWN.
 */
@GsonSerializable(PulseLoadingViewSizeUnionType_GsonTypeAdapter::class)
enum class PulseLoadingViewSizeUnionType {
    UNKNOWN,
    @SerializedName("fixed")
    FIXED,
    @SerializedName("custom")
    CUSTOM;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PulseLoadingViewSizeUnionType = when (value) {
            2 -> FIXED
            3 -> CUSTOM
            else -> UNKNOWN
        }
    }
}
