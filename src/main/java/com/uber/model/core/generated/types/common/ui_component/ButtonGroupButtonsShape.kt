/*
 * Lists the button shapes a button group can use, each tied to the integer sent on the wire.
 * ADAPTER turns those integers back into constants through fromValue.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ButtonGroupButtonsShape_GsonTypeAdapter::class)
enum class ButtonGroupButtonsShape(
    override val value: Int
) : WireEnum {
    UNKNOWN(0),
    CIRCLE(1),
    PILL(2),
    RECT(3),
    SQUARE(4);

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ButtonGroupButtonsShape> = object : EnumAdapter<ButtonGroupButtonsShape>(
            ButtonGroupButtonsShape::class
        ) {
            override fun fromValue(value: Int) = ButtonGroupButtonsShape.fromValue(
                value
            )
        }

        @JvmStatic
        fun fromValue (value: Int): ButtonGroupButtonsShape {
            // Any number outside 0 to 4, such as 7, maps to UNKNOWN, so the adapter always gets a
            // constant and decoding never fails on an unlisted value.
            return when (value) {
                0 -> UNKNOWN
                1 -> CIRCLE
                2 -> PILL
                3 -> RECT
                4 -> SQUARE
                else -> UNKNOWN
            }
        }
    }
}
