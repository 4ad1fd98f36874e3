/*
 * Lists vertical alignments with wire values 0 to 2. fromValue, which the adapter also uses, maps
 * every other number to TOP, so a decoded TOP may stand for an unrecognized value.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class ElementVerticalAlignment(override val value: Int) : WireEnum {
    TOP(0),
    CENTER(1),
    BOTTOM(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ElementVerticalAlignment {
            when (value) {
                0 -> {
                    return TOP
                }
                1 -> {
                    return CENTER
                }
                2 -> {
                    return BOTTOM
                }
                else -> {
                    // Out-of-range input such as 3 or -1 gives TOP, the same constant as 0.
                    return TOP
                }
            }
        }

        @JvmField
        val ADAPTER: ProtoAdapter<ElementVerticalAlignment> = object : EnumAdapter<ElementVerticalAlignment>(
            ElementVerticalAlignment::class
        ) {
            // Wire decoding uses the fallback mapping above.
            override fun fromValue(value: Int): ElementVerticalAlignment = ElementVerticalAlignment.fromValue(value)
        }
    }
}
