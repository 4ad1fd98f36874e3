/*
 * Maps the integer wire values 1, 2 and 3 for a button group's line-count choice to enum
 * constants, for both Wire protobuf and Gson. The Gson names are the lowercase words in the
 * annotations. Protobuf decoding goes through fromValue, so both paths share one lookup.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ButtonGroupNumberOfLinesUnionType_GsonTypeAdapter::class)
enum class ButtonGroupNumberOfLinesUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "single")
    SINGLE(2),
    @SerializedName(value = "multi")
    MULTI(3);

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupNumberOfLinesUnionType> = object : EnumAdapter<ButtonGroupNumberOfLinesUnionType>(ButtonGroupNumberOfLinesUnionType::class) {
            override fun fromValue(value: Int): ButtonGroupNumberOfLinesUnionType = ButtonGroupNumberOfLinesUnionType.fromValue(value)
        }
        
        @JvmStatic
        fun fromValue(value: Int): ButtonGroupNumberOfLinesUnionType {
            // Any value outside 1 to 3 falls back to UNKNOWN instead of throwing. For example, 0
            // or 7 both decode as UNKNOWN and can no longer be told apart from a real 1.
            return when (value) {
                1 -> UNKNOWN
                2 -> SINGLE
                3 -> MULTI
                else -> UNKNOWN
            }
        }
        
    }
    
}
