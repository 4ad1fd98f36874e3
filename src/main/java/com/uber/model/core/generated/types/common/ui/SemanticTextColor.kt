package com.uber.model.core.generated.types.common.ui

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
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
    WARNING
}
