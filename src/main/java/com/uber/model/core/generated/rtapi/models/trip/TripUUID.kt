package com.uber.model.core.generated.rtapi.models.trip

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(TripUUID_GsonTypeAdapter::class)
open class TripUUID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): TripUUID = TripUUID(value)
    }
}
