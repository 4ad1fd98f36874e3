package com.uber.model.core.generated.ucontent.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as UNKNOWN.
 */
@GsonSerializable(ScheduledRidesTimeDisplayFormat_GsonTypeAdapter::class)
enum class ScheduledRidesTimeDisplayFormat {
    UNKNOWN
}
