package com.uber.model.core.generated.rtapi.models.uploadlocations

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(VehicleUUID_GsonTypeAdapter::class)
open class VehicleUUID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): VehicleUUID = VehicleUUID(value)
    }
}
