package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * The fixed sizes a list cell can take. Wire names are the constant names (see EnumNameAdapter). An unrecognised
 * name reads back as UNKNOWN through the adapter.
 */
@GsonSerializable(ListContentViewModeSizeType_GsonTypeAdapter::class)
enum class ListContentViewModeSizeType {
    UNKNOWN,
    COMPACT;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModeSizeType> =
            EnumNameAdapter(ListContentViewModeSizeType::class.java, UNKNOWN)
    }
}
