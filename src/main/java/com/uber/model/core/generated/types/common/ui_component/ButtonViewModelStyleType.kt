package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ButtonViewModelStyleType_GsonTypeAdapter::class)
enum class ButtonViewModelStyleType {
    UNKNOWN,
    ALWAYS_LIGHT,
    BACKGROUND_PROTECTION,
    DESTRUCTIVE_PRIMARY,
    DESTRUCTIVE_SECONDARY,
    PRIMARY,
    SECONDARY,
    TERTIARY
}
