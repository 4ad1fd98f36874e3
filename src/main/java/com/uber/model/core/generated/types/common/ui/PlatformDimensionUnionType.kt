package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PlatformDimensionUnionType_GsonTypeAdapter::class)
enum class PlatformDimensionUnionType {
    UNKNOWN,
    POINT_VALUE,
    SPACING_VALUE;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformDimensionUnionType> = EnumNameAdapter(PlatformDimensionUnionType::class.java, UNKNOWN)
    }
}
