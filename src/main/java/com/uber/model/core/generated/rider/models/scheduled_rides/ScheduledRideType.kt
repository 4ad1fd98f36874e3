package com.uber.model.core.generated.rider.models.scheduled_rides

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.internal.EnumNameAdapter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ScheduledRideType_GsonTypeAdapter::class)
enum class ScheduledRideType {
    UNKNOWN;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScheduledRideType> = EnumNameAdapter(ScheduledRideType::class.java, UNKNOWN)
    }
}
