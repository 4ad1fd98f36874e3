/*
 * Gives a driver UUID its own type on top of TypeSafeUuid. Factories build one from a String, from
 * a nullable String that maps null to null, or by rewrapping another TypeSafeUuid's value.
 */
package com.uber.model.core.generated.rtapi.models.pricingdata

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(DriverUuid_GsonTypeAdapter::class)
class DriverUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())
        @JvmStatic fun wrap(value: String) = DriverUuid(value)
        @JvmStatic fun wrapOrNull(rawValue: String?) = rawValue?.let { DriverUuid(it) }
    }
}
