/*
 * Lists the cases of the style union, with wire values 2 and 3 matching the field tags of defined
 * and custom in SegmentedProgressBarViewModelStyle. The decoder relies on this match to pick the
 * case from a field tag. The SerializedName strings are the JSON names used by Gson.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SegmentedProgressBarViewModelStyleUnionType_GsonTypeAdapter::class)
enum class SegmentedProgressBarViewModelStyleUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("defined")
    DEFINED(2),

    @SerializedName("custom")
    CUSTOM(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SegmentedProgressBarViewModelStyleUnionType> = object : EnumAdapter<SegmentedProgressBarViewModelStyleUnionType>(
            SegmentedProgressBarViewModelStyleUnionType::class
        ) {
            // Delegates so the Wire adapter and direct callers share one mapping.
            override fun fromValue(i: Int) = SegmentedProgressBarViewModelStyleUnionType.fromValue(i)
        }

        @JvmStatic
        fun fromValue(i: Int): SegmentedProgressBarViewModelStyleUnionType {
            // Any unmatched number, including 0 and negatives, maps to UNKNOWN instead of
            // throwing. The style decoder depends on this to skip unrelated tags.
            return when (i) {
                1 -> UNKNOWN
                2 -> DEFINED
                3 -> CUSTOM
                else -> UNKNOWN
            }
        }
    }
}
