/*
 * Wraps a single Double in its own type; get() returns it unchanged, and equals, hashCode and
 * toString all go through that value.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeDouble

@GsonSerializable(TimestampInMsDouble_GsonTypeAdapter::class)
data class TimestampInMsDouble(private val value: Double) : TypeSafeDouble {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TimestampInMsDouble) {
      return false
    }
    // compareTo, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
    // how Double.hashCode behaves.
    return value.compareTo(other.value) == 0
  }

  override fun hashCode() = value.hashCode()

  override fun toString() = value.toString()

  override fun get(): Double {
    return value
  }

  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeDouble) = wrap(other.get())

    @JvmStatic
    fun wrap(d: Double) = TimestampInMsDouble(d)

    @JvmStatic
    fun wrapOrNull(d: Double?) = d?.toDouble()?.let { TimestampInMsDouble(it) }
  }
}
