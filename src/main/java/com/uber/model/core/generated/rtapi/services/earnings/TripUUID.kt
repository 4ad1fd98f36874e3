package com.uber.model.core.generated.rtapi.services.earnings

import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * A UUID, kept as its string.
 */
open class TripUUID(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): TripUUID = TripUUID(value)
    }
}
