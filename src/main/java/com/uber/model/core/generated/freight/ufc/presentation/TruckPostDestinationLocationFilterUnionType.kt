package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(TruckPostDestinationLocationFilterUnionType_GsonTypeAdapter::class)
enum class TruckPostDestinationLocationFilterUnionType {
    UNKNOWN,
    JOB_TRIP_DISTANCE_FILTER,
    LOCATION_RADIUS_FILTER
}
