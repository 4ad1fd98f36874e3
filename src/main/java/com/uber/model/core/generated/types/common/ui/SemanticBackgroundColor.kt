/*
 * Enumerates the background colours a SemanticColor can hold in backgroundColor, and exposes
 * ADAPTER, built from this class and UNKNOWN, for protobuf encoding.
 */
package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SemanticBackgroundColor_GsonTypeAdapter::class)
enum class SemanticBackgroundColor {
    UNKNOWN,
    BACKGROUND_ACCENT,
    BACKGROUND_ALWAYS_DARK,
    BACKGROUND_ALWAYS_LIGHT,
    BACKGROUND_INVERSE_PRIMARY,
    BACKGROUND_INVERSE_SECONDARY,
    BACKGROUND_LIGHT_ACCENT,
    BACKGROUND_LIGHT_NEGATIVE,
    BACKGROUND_LIGHT_POSITIVE,
    BACKGROUND_LIGHT_WARNING,
    BACKGROUND_NEGATIVE,
    BACKGROUND_OVERLAY_DARK,
    BACKGROUND_OVERLAY_LIGHT,
    BACKGROUND_POSITIVE,
    BACKGROUND_PRIMARY,
    BACKGROUND_SECONDARY,
    BACKGROUND_STATE_DISABLED,
    BACKGROUND_TERTIARY,
    BACKGROUND_WARNING,
    TRANSPARENT;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticBackgroundColor> = EnumNameAdapter(SemanticBackgroundColor::class.java, UNKNOWN)
    }
}
