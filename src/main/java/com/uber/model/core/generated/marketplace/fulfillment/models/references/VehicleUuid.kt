/*
 * A TypeSafeUuid subtype whose companion wraps a String, rewraps another TypeSafeUuid's value, or
 * passes null through as null.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(VehicleUuid_GsonTypeAdapter::class)
class VehicleUuid(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

    @JvmStatic
    fun wrap(value: String) = VehicleUuid(value)

    @JvmStatic
    fun wrapOrNull(s: String?) = s?.let { VehicleUuid(it) }
  }
}
