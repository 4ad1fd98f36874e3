package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(InputViewModelStyleLineConfigUnionType_GsonTypeAdapter::class)
enum class InputViewModelStyleLineConfigUnionType(override val value: Int) : WireEnum {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "simple")
    SIMPLE(2),

    @c_2(a = "multiline")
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
