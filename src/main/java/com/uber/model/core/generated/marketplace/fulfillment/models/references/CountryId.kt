/*
 * Wraps an Int in its own type so it is not interchangeable with other integers; equality and
 * hashing use only the wrapped value, and toString prints the bare number.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeInt

@GsonSerializable(CountryId_GsonTypeAdapter::class)
data class CountryId(private val value: Int) : TypeSafeInt {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CountryId) {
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
    fun wrap(i: Int) = CountryId(i)

    @JvmStatic
    fun wrapOrNull(integer: Int?) = integer?.toInt()?.let { CountryId(it) }
  }
}
