/*
 * Wraps a string as a typed UUID value, and wrap gives Java callers a static factory for it.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * A UUID, kept as its string.
 */
open class FareEstimateResponseUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): FareEstimateResponseUuid = FareEstimateResponseUuid(value)
    }
}
