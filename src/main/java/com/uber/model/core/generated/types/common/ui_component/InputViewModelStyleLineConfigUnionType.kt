/*
 * Names which case of the line config union is set. Each value equals the wire tag of its config
 * field in the union message, and each case has a lower-case name for JSON.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(InputViewModelStyleLineConfigUnionType_GsonTypeAdapter::class)
enum class InputViewModelStyleLineConfigUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "simple")
    SIMPLE(2),

    @SerializedName(value = "multiline")
    MULTILINE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InputViewModelStyleLineConfigUnionType> = object : EnumAdapter<InputViewModelStyleLineConfigUnionType>(
            InputViewModelStyleLineConfigUnionType::class
        ) {
            override fun fromValue(value: Int): InputViewModelStyleLineConfigUnionType = InputViewModelStyleLineConfigUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): InputViewModelStyleLineConfigUnionType = when (value) {
            1 -> UNKNOWN
            2 -> SIMPLE
            3 -> MULTILINE
            else -> UNKNOWN
        }
    }
}
