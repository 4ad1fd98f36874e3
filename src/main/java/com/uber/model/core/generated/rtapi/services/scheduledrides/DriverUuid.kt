/*
 * Wraps a String as a DriverUuid built on TypeSafeUuid, and the companion gives three ways to
 * create one; wrapOrNull returns null for a null input instead of constructing.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(DriverUuid_GsonTypeAdapter::class)
class DriverUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): DriverUuid {
            return DriverUuid.wrap(other.get())
        }

        @JvmStatic
        fun wrap(`value`: String): DriverUuid {
            return DriverUuid(`value`)
        }

        @JvmStatic
        fun wrapOrNull(`value`: String?): DriverUuid? {
            return `value`?.let { DriverUuid(it) }
        }
    }
}
