package com.uber.model.core.generated.bindings.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(NumberFormatStyle_GsonTypeAdapter::class)
enum class NumberFormatStyle {
    UNKNOWN,
    DECIMAL,
    INTEGER,
    PERCENT
}
