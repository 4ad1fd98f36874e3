/*
 * Tags which member of DividerViewModelStyle is set, and converts that tag to and from its int
 * value for protobuf through ADAPTER and its serialized name for Gson through the annotated
 * adapter.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Which member of DividerViewModelStyle is set. The values double as the members' field tags.
 */
@GsonSerializable(DividerViewModelStyleUnionType_GsonTypeAdapter::class)
enum class DividerViewModelStyleUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "customStyle")
    CUSTOM_STYLE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DividerViewModelStyleUnionType> =
            object : EnumAdapter<DividerViewModelStyleUnionType>(DividerViewModelStyleUnionType::class) {
                override fun fromValue(value: Int): DividerViewModelStyleUnionType = DividerViewModelStyleUnionType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): DividerViewModelStyleUnionType = when (value) {
            // Every int except 2 reads as UNKNOWN, including 1, 0 and negatives, so decoding never
            // fails on a value this build lacks.
            2 -> CUSTOM_STYLE
            else -> UNKNOWN
        }
    }
}
