/*
 * Lists the predefined segmented progress bar styles as protobuf enum constants and maps wire
 * integers back to those constants. UNKNOWN, at 0, is the fallback for any value that is not
 * recognized.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Segmented progress bars can be styled by specifying a pre-defined style
 * value.
 */
@GsonSerializable(SegmentedProgressBarViewModelDefinedStyle_GsonTypeAdapter::class)
enum class SegmentedProgressBarViewModelDefinedStyle(override val value: Int) : WireEnum {
    UNKNOWN(0),

    ACCENT(1),

    POSITIVE(2),

    NEGATIVE(3),

    WARNING(4),

    ALWAYS_LIGHT(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SegmentedProgressBarViewModelDefinedStyle> = object : EnumAdapter<SegmentedProgressBarViewModelDefinedStyle>(SegmentedProgressBarViewModelDefinedStyle::class) {
            // Delegates to the companion fromValue, so binary decoding uses the same fallback as
            // direct callers.
            override fun fromValue(value: Int): SegmentedProgressBarViewModelDefinedStyle = SegmentedProgressBarViewModelDefinedStyle.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SegmentedProgressBarViewModelDefinedStyle = when (value) {
            0 -> UNKNOWN
            1 -> ACCENT
            2 -> POSITIVE
            3 -> NEGATIVE
            4 -> WARNING
            5 -> ALWAYS_LIGHT
            else -> UNKNOWN
        }
    }
}
