package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PrimitiveColor_GsonTypeAdapter::class)
enum class PrimitiveColor {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrimitiveColor> = EnumNameAdapter(PrimitiveColor::class.java, UNKNOWN)
    }
}
