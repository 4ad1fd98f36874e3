/*
 * Defines the line limits a list heading can use as a Wire protobuf enum, with a proto adapter and
 * a Gson adapter for serialization; the proto adapter resolves integers through the companion
 * fromValue, so both paths share one mapping.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ListHeadingViewMaximumLines_GsonTypeAdapter::class)
enum class ListHeadingViewMaximumLines(override val value: Int) : WireEnum {
    UNKNOWN(0),
    ONE(1),
    TWO(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListHeadingViewMaximumLines> = object : EnumAdapter<ListHeadingViewMaximumLines>(ListHeadingViewMaximumLines::class) {
            override fun fromValue(value: Int): ListHeadingViewMaximumLines? = ListHeadingViewMaximumLines.fromValue(value)
        }
        @JvmStatic
        fun fromValue(value: Int): ListHeadingViewMaximumLines = when(value) {
                0 -> UNKNOWN
                1 -> ONE
                2 -> TWO
                else -> UNKNOWN
        }
    }
}
