/*
 * Gives TypeSafeUrl a distinct subtype, with companion factories that wrap a String, copy another
 * TypeSafeUrl's value, or map null to null.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUrl

@GsonSerializable(URL_GsonTypeAdapter::class)
class URL(value: String) : TypeSafeUrl(value) {
  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeUrl) = wrap(other.get())

    @JvmStatic
    fun wrap(value: String) = URL(value)

    @JvmStatic
    fun wrapOrNull(s: String?) = s?.let { URL(it) }
  }
}
