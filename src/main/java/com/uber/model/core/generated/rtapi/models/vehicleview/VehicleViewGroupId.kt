/*
 * Wraps a plain Int in its own type, so a group id is not interchangeable with other TypeSafeInt
 * wrappers; Gson handles it through the named adapter. The companion builds instances from an Int,
 * another TypeSafeInt, or a nullable Int.
 */
package com.uber.model.core.generated.rtapi.models.vehicleview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeInt

@GsonSerializable(VehicleViewGroupId_GsonTypeAdapter::class)
data class VehicleViewGroupId(private val value: Int) : TypeSafeInt {

  override fun get(): Int {
    return value
  }

  /**
   * Prints only the bare number, for example 42 rather than the data class form
   * VehicleViewGroupId(value=42).
   */
  override fun toString(): String {
    return value.toString()
  }

  companion object {
    @JvmStatic
    fun wrap(value: Int): VehicleViewGroupId {
      return VehicleViewGroupId(value)
    }

    @JvmStatic
    fun wrapFrom(other: TypeSafeInt): VehicleViewGroupId {
      // Takes the raw Int from any TypeSafeInt, so a value from another wrapper type is re-tagged
      // without any check.
      return wrap(other.get())
    }

    @JvmStatic
    fun wrapOrNull(value: Int?): VehicleViewGroupId? {
      // A null input gives null instead of throwing, and 7 gives VehicleViewGroupId(7).
      return if (value == null) { null } else wrap(value)
    }
  }
}
