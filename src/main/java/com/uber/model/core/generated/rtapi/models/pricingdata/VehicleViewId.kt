/*
 * Wraps an Int in its own type, and equality and hashing come from the data class over that one
 * value. Its JSON form is handled by the adapter named in the annotation.
 */
package com.uber.model.core.generated.rtapi.models.pricingdata

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeInt

/**
 * The numeric id of a vehicle view (a product choice).
 */
@TypeSafeWrapper
@ThriftElement
@GsonSerializable(VehicleViewId_GsonTypeAdapter::class)
data class VehicleViewId(private val value: Int) : TypeSafeInt {
  override fun get(): Int = value

  /**
   * Gives just the number, so wrap(7) prints as "7" and not "VehicleViewId(value=7)".
   */
  override fun toString(): String = value.toString()

  companion object {
    @JvmStatic
    fun wrap(value: Int): VehicleViewId = VehicleViewId(value)
  }
}
