/*
 * Wraps an Int in its own type with value-based equals and hashCode; get() hands back the raw
 * number, and toString prints only that number, so 7 prints as "7".
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeInt

@GsonSerializable(VehicleViewId_GsonTypeAdapter::class)
data class VehicleViewId(private val value: Int) : TypeSafeInt {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is VehicleViewId) {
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
    fun wrap(i: Int) = VehicleViewId(i)

    @JvmStatic
    fun wrapOrNull(integer: Int?) = integer?.toInt()?.let { VehicleViewId(it) }
  }
}
