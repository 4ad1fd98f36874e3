/*
 * Lists the union cases of ButtonGroupButtonContent. TEXT and ICON are numbered to match that
 * message's field tags 2 and 3, so its decoder can read a field tag directly as a case.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ButtonGroupButtonContentUnionType_GsonTypeAdapter::class)
enum class ButtonGroupButtonContentUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("text")
    TEXT(2),

    @SerializedName("icon")
    ICON(3)

    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupButtonContentUnionType> = object : EnumAdapter<ButtonGroupButtonContentUnionType>(
            ButtonGroupButtonContentUnionType::class
        ) {
            public override fun fromValue(value: Int): ButtonGroupButtonContentUnionType = ButtonGroupButtonContentUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ButtonGroupButtonContentUnionType =
            when (value) {
                1 -> UNKNOWN
                2 -> TEXT
                3 -> ICON
                else -> UNKNOWN
            }
    }
}
