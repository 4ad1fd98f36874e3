package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SemanticTextColor_GsonTypeAdapter::class)
enum class SemanticTextColor {
    UNKNOWN,
    CONTENT_ACCENT,
    CONTENT_INVERSE_PRIMARY,
    CONTENT_INVERSE_SECONDARY,
    CONTENT_INVERSE_TERTIARY,
    CONTENT_NEGATIVE,
    CONTENT_ON_COLOR,
    CONTENT_PRIMARY,
    CONTENT_SECONDARY,
    CONTENT_STATE_DISABLED,
    CONTENT_TERTIARY,
    CONTENT_WARNING,
    NEGATIVE,
    POSITIVE,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    WARNING;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticTextColor> = EnumNameAdapter(SemanticTextColor::class.java, UNKNOWN)
    }
}
