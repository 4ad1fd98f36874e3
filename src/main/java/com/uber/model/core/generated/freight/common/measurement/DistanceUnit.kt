package com.uber.model.core.generated.freight.common.measurement

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(DistanceUnit_GsonTypeAdapter::class)
enum class DistanceUnit {
    UNKNOWN,
    KILOMETERS,
    MILES
}
