/*
 * Names the four cases of the trailing union as values 1 to 4 and maps wire integers back to
 * cases, both for the Wire enum adapter and for the tag-driven decode of SelectableTileTrailing.
 * The SerializedName annotations set the JSON spellings used by the Gson adapter.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(SelectableTileTrailingUnionType_GsonTypeAdapter::class)
enum class SelectableTileTrailingUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "checkbox")
    CHECKBOX(2),

    @SerializedName(value = "radio")
    RADIO(3),

    @SerializedName(value = "switchView")
    SWITCH_VIEW(4);

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<SelectableTileTrailingUnionType> = object : EnumAdapter<SelectableTileTrailingUnionType>(SelectableTileTrailingUnionType::class) {
            override fun fromValue(value: Int) = SelectableTileTrailingUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SelectableTileTrailingUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> CHECKBOX
                3 -> RADIO
                4 -> SWITCH_VIEW
                else -> UNKNOWN
            }
        }
    }
}
