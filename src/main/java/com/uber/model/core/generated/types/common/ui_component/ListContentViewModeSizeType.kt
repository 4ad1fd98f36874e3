package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * The fixed sizes a list cell can take.
 */
@GsonSerializable(ListContentViewModeSizeType_GsonTypeAdapter::class)
enum class ListContentViewModeSizeType(override val value: Int) : WireEnum {
    @SerializedName(value = "standard")
    STANDARD(0),
    @SerializedName(value = "compact")
    COMPACT(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModeSizeType> =
            object : EnumAdapter<ListContentViewModeSizeType>(ListContentViewModeSizeType::class) {
                override fun fromValue(value: Int): ListContentViewModeSizeType = ListContentViewModeSizeType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): ListContentViewModeSizeType = when (value) {
            1 -> COMPACT
            else -> STANDARD
        }
    }
}
