package com.uber.model.core.generated.rtapi.services.notifier

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The push service a device token belongs to. An unrecognised name reads as UNKNOWN.
 */
@GsonSerializable(DeviceTokenType_GsonTypeAdapter::class)
enum class DeviceTokenType {
    UNKNOWN,
    GCM
}
