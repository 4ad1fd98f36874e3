package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as UNKNOWN.
 */
@GsonSerializable(BarcodeScanResultScope_GsonTypeAdapter::class)
enum class BarcodeScanResultScope {
    UNKNOWN
}
