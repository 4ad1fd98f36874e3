package com.uber.model.core.generated.types.common.ui

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PrimitiveColor_GsonTypeAdapter::class)
enum class PrimitiveColor {
    UNKNOWN
}
