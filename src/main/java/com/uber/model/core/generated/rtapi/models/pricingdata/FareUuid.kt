package com.uber.model.core.generated.rtapi.models.pricingdata

import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * A UUID, kept as its string.
 */
open class FareUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): FareUuid = FareUuid(value)
    }
}
