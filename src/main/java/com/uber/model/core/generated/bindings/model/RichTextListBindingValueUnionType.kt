/*
 * Maps the integers 1 to 8 used on the wire for a union's type to enum constants, and gives each a
 * JSON name through SerializedName. fromValue converts back, and the protobuf EnumAdapter calls it
 * too, so both paths share one mapping. Any integer outside 1 to 8 decodes to UNKNOWN instead of
 * failing.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * All possible rich text list binding types.
 */
@GsonSerializable(RichTextListBindingValueUnionType_GsonTypeAdapter::class)
enum class RichTextListBindingValueUnionType(override val value: Int) : WireEnum {
    /**
     * UNKNOWN holds wire value 1 and is also what fromValue returns for any unmatched number.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "element")
    ELEMENT(2),

    @SerializedName(value = "raw")
    RAW(3),

    @SerializedName(value = "joined")
    JOINED(4),

    @SerializedName(value = "transformed")
    TRANSFORMED(5),

    @SerializedName(value = "conditional")
    CONDITIONAL(6),

    @SerializedName(value = "sliced")
    SLICED(7),

    @SerializedName(value = "nullBinding")
    NULL_BINDING(8);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextListBindingValueUnionType> = object : EnumAdapter<RichTextListBindingValueUnionType>(
            RichTextListBindingValueUnionType::class
        ) {
            // Delegating here keeps protobuf decoding and Java callers on the same table.
            override fun fromValue(value: Int): RichTextListBindingValueUnionType = RichTextListBindingValueUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): RichTextListBindingValueUnionType {
            // For example, fromValue(9) or fromValue(0) yields UNKNOWN, so re-encoding writes 1
            // rather than the number that was read.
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
