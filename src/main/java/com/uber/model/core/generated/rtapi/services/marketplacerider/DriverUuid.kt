package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * A driver's UUID, kept as its string.
 */
open class DriverUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): DriverUuid = DriverUuid(value)
    }
}
