package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(EncodingPrecision_GsonTypeAdapter::class)
enum class EncodingPrecision {
    UNKNOWN
}
