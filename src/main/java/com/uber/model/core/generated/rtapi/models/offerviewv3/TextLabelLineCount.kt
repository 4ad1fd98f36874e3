/*
 * Defines three Wire enum constants with values 0 to 2 and an ADAPTER that maps wire ints to them.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class TextLabelLineCount(override val value: Int) : WireEnum {
    WRAP(0),
    SINGLE(1),
    DOUBLE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TextLabelLineCount> = object : EnumAdapter<TextLabelLineCount>(TextLabelLineCount::class) {
            override fun fromValue(value: Int) = TextLabelLineCount.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TextLabelLineCount {
            return when (value) {
                0 -> WRAP
                1 -> SINGLE
                2 -> DOUBLE
                else -> WRAP
            }
        }
    }
}
