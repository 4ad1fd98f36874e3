/*
 * Defines the three style kinds of a segmented bar loading view model, each with a fixed wire
 * number and a JSON name. ADAPTER and fromValue both turn a number back into an entry.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(SegmentedBarLoadingViewModelStyleUnionType_GsonTypeAdapter::class)
enum class SegmentedBarLoadingViewModelStyleUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "definedStyle")
    DEFINED_STYLE(2),

    @SerializedName(value = "customStyle")
    CUSTOM_STYLE(3);
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SegmentedBarLoadingViewModelStyleUnionType> = object : EnumAdapter<SegmentedBarLoadingViewModelStyleUnionType>(SegmentedBarLoadingViewModelStyleUnionType::class) {
            override fun fromValue(value: Int): SegmentedBarLoadingViewModelStyleUnionType {
                return SegmentedBarLoadingViewModelStyleUnionType.fromValue(value)
            }
        }
        @JvmStatic
        fun fromValue(value: Int): SegmentedBarLoadingViewModelStyleUnionType {
            // Any number outside 1 to 3, for example 0 or 7, becomes UNKNOWN instead of throwing.
            // ADAPTER calls this method, so wire decoding falls back the same way.
            return when (value) {
                1 -> UNKNOWN
                2 -> DEFINED_STYLE
                3 -> CUSTOM_STYLE
                else -> UNKNOWN
            }
        }
    }
}
