package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PlatformSpacingUnit_GsonTypeAdapter::class)
enum class PlatformSpacingUnit {
    UNKNOWN,
    SPACING_UNIT_0_5X,
    SPACING_UNIT_1X,
    SPACING_UNIT_1_5X,
    SPACING_UNIT_2X,
    SPACING_UNIT_3X,
    SPACING_UNIT_6X,
    SPACING_UNIT_8X;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformSpacingUnit> = EnumNameAdapter(PlatformSpacingUnit::class.java, UNKNOWN)
    }
}
