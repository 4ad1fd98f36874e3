/*
 * Lists the four integer wire values that say which ButtonGroupSelection payload applies, for Wire
 * and Gson. The Gson names match that class's property names. Values 2, 3 and 4 equal the field
 * tags ButtonGroupSelection's decoder reads for those payloads.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ButtonGroupSelectionUnionType_GsonTypeAdapter::class)
enum class ButtonGroupSelectionUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "singleSelect")
    SINGLE_SELECT(2),
    @SerializedName(value = "multiSelect")
    MULTI_SELECT(3),
    @SerializedName(value = "tap")
    TAP(4);

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupSelectionUnionType> = object : EnumAdapter<ButtonGroupSelectionUnionType>(ButtonGroupSelectionUnionType::class) {
            override fun fromValue(value: Int): ButtonGroupSelectionUnionType = ButtonGroupSelectionUnionType.fromValue(value)
        }
        
        @JvmStatic
        fun fromValue(value: Int): ButtonGroupSelectionUnionType {
            // Any value outside 1 to 4 maps to UNKNOWN, for example 0 or 5, so an unrecognised
            // value is not an error.
            return when (value) {
                1 -> UNKNOWN
                2 -> SINGLE_SELECT
                3 -> MULTI_SELECT
                4 -> TAP
                else -> UNKNOWN
            }
        }
        
    }
    
}
