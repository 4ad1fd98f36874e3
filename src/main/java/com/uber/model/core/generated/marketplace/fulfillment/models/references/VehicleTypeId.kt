/*
 * Wraps an Int as a separate type. Because equals requires a VehicleTypeId, a VehicleTypeId is
 * never equal to a CountryId or VehicleViewId that holds the same number.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeInt

@GsonSerializable(VehicleTypeId_GsonTypeAdapter::class)
data class VehicleTypeId(private val value: Int) : TypeSafeInt {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is VehicleTypeId) {
      return false
    }
    return value == other.value
  }

  override fun hashCode() = value.hashCode()

  override fun toString() = value.toString()

  override fun get(): Int {
    return value
  }

  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeInt) = wrap(other.get())

    @JvmStatic
    fun wrap(i: Int) = VehicleTypeId(i)

    @JvmStatic
    fun wrapOrNull(integer: Int?) = integer?.toInt()?.let { VehicleTypeId(it) }
  }
}
