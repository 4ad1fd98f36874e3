/*
 * Wraps a string as a PaymentProfileUuid on top of TypeSafeUuid; wrapFrom rewraps another
 * TypeSafeUuid's value, and wrapOrNull returns null for null input instead of wrapping.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(PaymentProfileUuid_GsonTypeAdapter::class)
class PaymentProfileUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

        @JvmStatic
        fun wrap(value: String) = PaymentProfileUuid(value)

        @JvmStatic
        fun wrapOrNull(value: String?) = value?.let(PaymentProfileUuid.Companion::wrap)
    }
}
