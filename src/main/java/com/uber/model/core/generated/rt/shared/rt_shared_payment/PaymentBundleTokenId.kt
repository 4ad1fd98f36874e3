/*
 * Wraps a token id string in its own TypeSafeString subtype, so it cannot be mixed up with other
 * string values.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(PaymentBundleTokenId_GsonTypeAdapter::class)
class PaymentBundleTokenId(value: String) : TypeSafeString(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String) = PaymentBundleTokenId(value)

        /**
         * Takes the string from any other TypeSafeString through get() and rewraps it as this
         * type.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): PaymentBundleTokenId = wrap(other.get())

        /**
         * A null input gives null instead of a wrapper.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): PaymentBundleTokenId? =
            value?.let { PaymentBundleTokenId(it) }
    }
}
