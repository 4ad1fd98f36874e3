/*
 * Maps the currency option carried in NumberFormat's tag 8 between enum constants and their wire
 * integers. fromValue sends any number other than 0 or 1 to UNKNOWN, so decoding never fails on a
 * new value.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(NumberFormatCurrencyOption_GsonTypeAdapter::class)
enum class NumberFormatCurrencyOption(override val value: Int) : WireEnum {
    UNKNOWN(0),
    TRUNCATE_BY_MAGNIFICATION(1);

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<NumberFormatCurrencyOption> = object : EnumAdapter<NumberFormatCurrencyOption>(
            NumberFormatCurrencyOption::class
        ) {
            // Delegating here means the adapter never gets null for an unlisted number, so 2
            // decodes as UNKNOWN and re-encodes as 0.
            public override fun fromValue(value: Int): NumberFormatCurrencyOption = NumberFormatCurrencyOption.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): NumberFormatCurrencyOption = when(value) {
            0 -> UNKNOWN
            1 -> TRUNCATE_BY_MAGNIFICATION
            else -> UNKNOWN
        }
    }
}
