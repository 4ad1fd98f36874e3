/*
 * Wraps a string as an OrderUuid, a subtype of TypeSafeUuid, through three factories that differ
 * by input: a plain string, a nullable string, or another TypeSafeUuid.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(OrderUuid_GsonTypeAdapter::class)
open class OrderUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): OrderUuid {
            return OrderUuid(value)
        }

        @JvmStatic
        fun wrapOrNull(value: String?): OrderUuid? {
            return if (value != null) {
                OrderUuid(value)
            } else {
                null
            }
        }

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): OrderUuid {
            // Changes the type of another TypeSafeUuid by reading its string with get() and
            // wrapping that string in a new OrderUuid.
            return OrderUuid.wrap(other.get())
        }

    }
}
