package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SemanticBorderColor_GsonTypeAdapter::class)
enum class SemanticBorderColor {
    UNKNOWN,
    BORDER_ACCENT,
    BORDER_INVERSE_OPAQUE,
    BORDER_INVERSE_SELECTED,
    BORDER_INVERSE_TRANSPARENT,
    BORDER_NEGATIVE,
    BORDER_OPAQUE,
    BORDER_POSITIVE,
    BORDER_SELECTED,
    BORDER_STATE_DISABLED,
    BORDER_TRANSPARENT,
    BORDER_WARNING,
    JOY_SECONDARY;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticBorderColor> = EnumNameAdapter(SemanticBorderColor::class.java, UNKNOWN)
    }
}
