package com.uber.model.core.generated.types.common.ui

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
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
    PARAGRAPH_X_SMALL
}
