/*
 * Lists the kinds a RichIllustrationListBindingValue can hold. Each kind has a protobuf number
 * from 1 to 8 and a JSON name given by @SerializedName. The adapter decodes wire integers through
 * fromValue.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(RichIllustrationListBindingValueUnionType_GsonTypeAdapter::class)
enum class RichIllustrationListBindingValueUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("element") ELEMENT(2),
    @SerializedName("raw") RAW(3),
    @SerializedName("joined") JOINED(4),
    @SerializedName("transformed") TRANSFORMED(5),
    @SerializedName("conditional") CONDITIONAL(6),
    @SerializedName("sliced") SLICED(7),
    @SerializedName("nullBinding") NULL_BINDING(8);

    companion object {
        /**
         * Decoding delegates to this class's fromValue, which never returns null, so an
         * out-of-range number does not raise an error here.
         */
        @JvmField val ADAPTER: ProtoAdapter<RichIllustrationListBindingValueUnionType> = object : EnumAdapter<RichIllustrationListBindingValueUnionType>(RichIllustrationListBindingValueUnionType::class) {
            override fun fromValue(value: Int) = RichIllustrationListBindingValueUnionType.fromValue(value)
        }
        
        /**
         * Numbers outside 1 to 8 fall back to UNKNOWN instead of failing, so fromValue(0) and
         * fromValue(9) both return UNKNOWN.
         */
        @JvmStatic fun fromValue(value: Int): RichIllustrationListBindingValueUnionType = when (value) {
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
