package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SemanticIconColor_GsonTypeAdapter::class)
enum class SemanticIconColor {
    UNKNOWN,
    CONTENT_ACCENT,
    CONTENT_NEGATIVE,
    CONTENT_PRIMARY,
    CONTENT_SECONDARY,
    CONTENT_STATE_DISABLED,
    CONTENT_WARNING,
    INVERSE,
    POSITIVE,
    PRIMARY,
    SECONDARY;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticIconColor> = EnumNameAdapter(SemanticIconColor::class.java, UNKNOWN)
    }
}
