/*
 * A TypeSafeUuid subtype. wrapFrom copies another wrapper's string, so a VehicleUuid can be turned
 * into a VehicleViewUuid holding the same text, and wrapOrNull maps null to null.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(VehicleViewUuid_GsonTypeAdapter::class)
class VehicleViewUuid(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

    @JvmStatic
    fun wrap(value: String) = VehicleViewUuid(value)

    @JvmStatic
    fun wrapOrNull(s: String?) = s?.let { VehicleViewUuid(it) }
  }
}
