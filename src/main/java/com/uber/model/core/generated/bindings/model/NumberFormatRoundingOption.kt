/*
 * Maps NumberFormat's tag-6 rounding option between six enum constants and the integers 0 to 5.
 * The adapter defers to fromValue, which sends any other number, negative ones included, to
 * UNKNOWN. A value such as 9 therefore decodes as UNKNOWN and re-encodes as 0, so the original
 * number is lost.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(NumberFormatRoundingOption_GsonTypeAdapter::class)
enum class NumberFormatRoundingOption(override val value: Int) : WireEnum {
    UNKNOWN(0),
    CEIL(1),
    FLOOR(2),
    UP(3),
    DOWN(4),
    ROUND(5);

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<NumberFormatRoundingOption> = object : EnumAdapter<NumberFormatRoundingOption>(
            NumberFormatRoundingOption::class
        ) {
            public override fun fromValue(value: Int): NumberFormatRoundingOption = NumberFormatRoundingOption.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): NumberFormatRoundingOption = when(value) {
            0 -> UNKNOWN
            1 -> CEIL
            2 -> FLOOR
            3 -> UP
            4 -> DOWN
            5 -> ROUND
            else -> UNKNOWN
        }
    }
}
