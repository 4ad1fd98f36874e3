package com.uber.model.core.generated.types.common.ui_component

import com.google.gson.annotations.SerializedName

/**
 * The branch PulseLoadingViewModelStyle holds: its adapter sets 2 for "definedStyle" and 3 for
 * "customStyle"; Gson reads any other name as null.
 */
enum class PulseLoadingViewModelStyleUnionType {
    UNKNOWN,
    @SerializedName("definedStyle")
    DEFINED_STYLE,
    @SerializedName("customStyle")
    CUSTOM_STYLE;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PulseLoadingViewModelStyleUnionType = when (value) {
            2 -> DEFINED_STYLE
            3 -> CUSTOM_STYLE
            else -> UNKNOWN
        }
    }
}
