/*
 * Names which member of DividerViewModelSize is set. Each constant's int value equals that
 * member's proto tag, while the Gson spellings come from the SerializedName annotations.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Which member of DividerViewModelSize is set. The values double as the members' field tags.
 */
@GsonSerializable(DividerViewModelSizeUnionType_GsonTypeAdapter::class)
enum class DividerViewModelSizeUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "definedSize")
    DEFINED_SIZE(2),
    @SerializedName(value = "customSize")
    CUSTOM_SIZE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModelSizeUnionType> =
            object : EnumAdapter<DividerViewModelSizeUnionType>(DividerViewModelSizeUnionType::class) {
                override fun fromValue(value: Int): DividerViewModelSizeUnionType = DividerViewModelSizeUnionType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): DividerViewModelSizeUnionType = when (value) {
            2 -> DEFINED_SIZE
            3 -> CUSTOM_SIZE
            else -> UNKNOWN
        }
    }
}
