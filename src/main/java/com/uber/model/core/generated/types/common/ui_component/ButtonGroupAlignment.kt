/*
 * Maps the wire numbers 0, 1 and 2 to the button group alignments UNKNOWN, LEADING and CENTER,
 * with value holding the number that gets encoded.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ButtonGroupAlignment_GsonTypeAdapter::class)
enum class ButtonGroupAlignment(override val value: Int) : WireEnum {
    UNKNOWN(0),
    LEADING(1),
    CENTER(2);

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ButtonGroupAlignment> = object : EnumAdapter<ButtonGroupAlignment>(ButtonGroupAlignment::class) {
            override fun fromValue(value: Int): ButtonGroupAlignment? = ButtonGroupAlignment.fromValue(value)
        }

        /**
         * Any other number yields UNKNOWN instead of null, so the adapter decodes an unrecognized
         * alignment as UNKNOWN rather than failing.
         */
        @JvmStatic fun fromValue(value: Int): ButtonGroupAlignment? = when(value) {
            0 ->  ButtonGroupAlignment.UNKNOWN
            1 ->  ButtonGroupAlignment.LEADING
            2 ->  ButtonGroupAlignment.CENTER
            else -> ButtonGroupAlignment.UNKNOWN
        }
    }
}
