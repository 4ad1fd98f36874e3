/*
 * Lists the union cases of ActionableTileTrailing. Each number equals the protobuf field tag of
 * that case, which lets the decoder pass a raw tag straight to fromValue. The Gson names give the
 * JSON spelling of each case.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ActionableTileTrailingUnionType_GsonTypeAdapter::class)
enum class ActionableTileTrailingUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("stackedLabels")
    STACKED_LABELS(2),

    @SerializedName("chevron")
    CHEVRON(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ActionableTileTrailingUnionType> = object : EnumAdapter<ActionableTileTrailingUnionType>(ActionableTileTrailingUnionType::class) {
            override fun fromValue(value: Int): ActionableTileTrailingUnionType = ActionableTileTrailingUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ActionableTileTrailingUnionType = when (value) {
            1 -> UNKNOWN
            2 -> STACKED_LABELS
            3 -> CHEVRON
            else -> UNKNOWN
        }
    }
}
