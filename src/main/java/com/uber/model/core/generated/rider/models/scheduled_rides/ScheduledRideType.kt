package com.uber.model.core.generated.rider.models.scheduled_rides

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ScheduledRideType_GsonTypeAdapter::class)
enum class ScheduledRideType {
    UNKNOWN
}
