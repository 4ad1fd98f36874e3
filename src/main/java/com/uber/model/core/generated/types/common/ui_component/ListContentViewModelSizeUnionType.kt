package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * A union type indicator for the sizing container
 *
 * A type identifier for the possible sizing values that can be provided
 */
@GsonSerializable(ListContentViewModelSizeUnionType_GsonTypeAdapter::class)
enum class ListContentViewModelSizeUnionType(override val value: Int) : WireEnum {
    /**
     * Numbering starts at 1, and the values double as field tags in `ListContentViewModelSize` decoding.
     * Changing FIXED (2) or CUSTOM_HEIGHT (3) breaks that mapping.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "fixed")
    FIXED(2),
    @SerializedName(value = "customHeight")
    CUSTOM_HEIGHT(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelSizeUnionType> =
            object : EnumAdapter<ListContentViewModelSizeUnionType>(ListContentViewModelSizeUnionType::class) {
                override fun fromValue(value: Int): ListContentViewModelSizeUnionType = ListContentViewModelSizeUnionType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): ListContentViewModelSizeUnionType = when (value) {
            2 -> FIXED
            3 -> CUSTOM_HEIGHT
            else -> UNKNOWN
        }
    }
}
