/*
 * Wraps a string as a PayPalCorrelationId, a TypeSafeString subtype. wrapFrom rewraps another
 * TypeSafeString's get() value, and wrapOrNull returns null for null input instead of wrapping.
 */
package com.uber.model.core.generated.rtapi.models.payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(PayPalCorrelationId_GsonTypeAdapter::class)
open class PayPalCorrelationId(value: String) : TypeSafeString(value = value) {
    companion object {
        @JvmStatic
        fun wrap(value: String) = PayPalCorrelationId(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString) = wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: String?) = if (value != null) wrap(value) else null
    }
}
