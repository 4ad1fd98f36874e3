package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as DEFAULT.
 */
@GsonSerializable(LocationType_GsonTypeAdapter::class)
enum class LocationType {
    DEFAULT
}
