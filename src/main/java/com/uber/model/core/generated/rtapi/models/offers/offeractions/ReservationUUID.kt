package com.uber.model.core.generated.rtapi.models.offers.offeractions

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(ReservationUUID_GsonTypeAdapter::class)
open class ReservationUUID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ReservationUUID = ReservationUUID(value)
    }
}
