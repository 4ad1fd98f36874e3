/*
 * Enumerates the visual styles of a timed button, converted to and from protobuf numbers by
 * ADAPTER.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TimedButtonStyle_GsonTypeAdapter::class)
enum class TimedButtonStyle(override val value: Int) : WireEnum {
    UNKNOWN(0),
    PRIMARY(1),
    SECONDARY(2),
    TERTIARY(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TimedButtonStyle> =
            object : EnumAdapter<TimedButtonStyle>(TimedButtonStyle::class) {
                override fun fromValue(value: Int): TimedButtonStyle = TimedButtonStyle.fromValue(value)
            }

        /**
         * Numbers 1 to 3 pick a style, and every other value, such as 4 or -1, becomes UNKNOWN, so
         * decoding an unlisted number never throws.
         */
        @JvmStatic
        fun fromValue(value: Int): TimedButtonStyle = when (value) {
            1 -> PRIMARY
            2 -> SECONDARY
            3 -> TERTIARY
            else -> UNKNOWN
        }
    }
}
