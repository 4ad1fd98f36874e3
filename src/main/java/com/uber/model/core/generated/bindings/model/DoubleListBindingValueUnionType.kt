/*
 * Lists which alternative a DoubleListBindingValue union holds, with Wire numbers starting at 1.
 * The @SerializedName strings give each constant its camelCase JSON name. fromValue maps numbers
 * to constants and turns any other number into UNKNOWN. The Wire adapter uses the same lookup.
 */
package com.uber.model.core.generated.bindings.model

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(DoubleListBindingValueUnionType_GsonTypeAdapter::class)
enum class DoubleListBindingValueUnionType(override val value: Int) : WireEnum {
    /**
     * Unlike an enum numbered from 0, UNKNOWN here is 1. An unset or zero value therefore reaches
     * UNKNOWN only through the else branch.
     */
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("element")
    ELEMENT(2),
    @SerializedName("raw")
    RAW(3),
    @SerializedName("joined")
    JOINED(4),
    @SerializedName("transformed")
    TRANSFORMED(5),
    @SerializedName("conditional")
    CONDITIONAL(6),
    @SerializedName("sliced")
    SLICED(7),
    @SerializedName("nullBinding")
    NULL_BINDING(8);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DoubleListBindingValueUnionType> = object : EnumAdapter<DoubleListBindingValueUnionType>(
            DoubleListBindingValueUnionType::class) {
            public override fun fromValue(value: Int): DoubleListBindingValueUnionType = DoubleListBindingValueUnionType.Companion.fromValue(value)

        }

        @JvmStatic
        fun fromValue(value: Int): DoubleListBindingValueUnionType = when (value) {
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
