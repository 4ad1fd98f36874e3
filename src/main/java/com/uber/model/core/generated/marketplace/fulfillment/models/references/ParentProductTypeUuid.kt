/*
 * A TypeSafeUuid subtype whose companion builds it from a String or from another TypeSafeUuid's
 * get() value, or returns null for a null String.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(ParentProductTypeUuid_GsonTypeAdapter::class)
class ParentProductTypeUuid(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

    @JvmStatic
    fun wrap(value: String) = ParentProductTypeUuid(value)

    @JvmStatic
    fun wrapOrNull(s: String?) = s?.let { ParentProductTypeUuid(it) }
  }
}
