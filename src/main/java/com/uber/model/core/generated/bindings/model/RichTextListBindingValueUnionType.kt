package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * All possible rich text list binding types.
 */
@GsonSerializable(RichTextListBindingValueUnionType_GsonTypeAdapter::class)
enum class RichTextListBindingValueUnionType(override val value: Int) : WireEnum {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "element")
    ELEMENT(2),

    @c_2(a = "raw")
    RAW(3),

    @c_2(a = "joined")
    JOINED(4),

    @c_2(a = "transformed")
    TRANSFORMED(5),

    @c_2(a = "conditional")
    CONDITIONAL(6),

    @c_2(a = "sliced")
    SLICED(7),

    @c_2(a = "nullBinding")
    NULL_BINDING(8);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextListBindingValueUnionType> = object : EnumAdapter<RichTextListBindingValueUnionType>(
            RichTextListBindingValueUnionType::class
        ) {
            // Routes wire decoding through the same fallback as fromValue, so unrecognized numbers
            // decode as UNKNOWN.
            override fun fromValue(value: Int): RichTextListBindingValueUnionType = RichTextListBindingValueUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): RichTextListBindingValueUnionType {
            // Numbers outside 1 to 8, including 0 and negatives, map to UNKNOWN instead of
            // failing, so this never returns null.
            return when (value) {
                1 -> UNKNOWN
                2 -> ELEMENT
                3 -> RAW
                4 -> JOINED
                5 -> TRANSFORMED
                6 -> CONDITIONAL
                7 -> SLICED
                8 -> NULL_BINDING
                else -> UNKNOWN
            }
        }
    }
}
