package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SemanticFontStyle_GsonTypeAdapter::class)
enum class SemanticFontStyle {
    UNKNOWN,
    HEADING_DEFAULT,
    HEADING_SMALL,
    HEADING_X_SMALL,
    LABEL_DEFAULT,
    LABEL_LARGE,
    LABEL_SMALL,
    PARAGRAPH_DEFAULT,
    PARAGRAPH_SMALL,
    PARAGRAPH_X_SMALL;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SemanticFontStyle> = EnumNameAdapter(SemanticFontStyle::class.java, UNKNOWN)
    }
}
