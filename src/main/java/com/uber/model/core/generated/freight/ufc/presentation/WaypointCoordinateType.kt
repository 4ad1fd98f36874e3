package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(WaypointCoordinateType_GsonTypeAdapter::class)
enum class WaypointCoordinateType {
    UNKNOWN,
    NUMBER_OF_RELOADS
}
