/*
 * Defines eight enum constants, each with a fixed wire number from 1 to 8 and a JSON name given by
 * SerializedName. The ADAPTER decodes wire numbers through the companion fromValue, which maps any
 * unlisted number to UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(IntegerListBindingValueUnionType_GsonTypeAdapter::class)
enum class IntegerListBindingValueUnionType(override val value: Int) : WireEnum {
    
    /**
     * Gson reads and writes these names, not the Kotlin constant names.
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
        val ADAPTER: ProtoAdapter<IntegerListBindingValueUnionType> = object : EnumAdapter<IntegerListBindingValueUnionType>(IntegerListBindingValueUnionType::class) {
            // Because it delegates here, wire decoding shares the same fallback to UNKNOWN as
            // direct calls.
            public override fun fromValue(value: Int): IntegerListBindingValueUnionType = IntegerListBindingValueUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): IntegerListBindingValueUnionType {
            // Numbers outside 1..8, such as 0 or 9, fall through to UNKNOWN rather than throwing.
            return when (value.toInt()) {
            1 -> IntegerListBindingValueUnionType.UNKNOWN
            2 -> IntegerListBindingValueUnionType.ELEMENT
            3 -> IntegerListBindingValueUnionType.RAW
            4 -> IntegerListBindingValueUnionType.JOINED
            5 -> IntegerListBindingValueUnionType.TRANSFORMED
            6 -> IntegerListBindingValueUnionType.CONDITIONAL
            7 -> IntegerListBindingValueUnionType.SLICED
            8 -> IntegerListBindingValueUnionType.NULL_BINDING
            else -> IntegerListBindingValueUnionType.UNKNOWN
        } }
    }
}
