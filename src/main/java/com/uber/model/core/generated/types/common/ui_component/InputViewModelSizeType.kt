package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(InputViewModelSizeType_GsonTypeAdapter::class)
enum class InputViewModelSizeType {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InputViewModelSizeType> = EnumNameAdapter(InputViewModelSizeType::class.java, UNKNOWN)
    }
}
