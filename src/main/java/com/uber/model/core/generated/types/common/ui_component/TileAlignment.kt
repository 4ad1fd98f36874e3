package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(TileAlignment_GsonTypeAdapter::class)
enum class TileAlignment {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TileAlignment> = EnumNameAdapter(TileAlignment::class.java, UNKNOWN)
    }
}
