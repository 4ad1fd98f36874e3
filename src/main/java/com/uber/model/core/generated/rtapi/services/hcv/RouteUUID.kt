/*
 * Wraps a route identifier string in its own TypeSafeUuid subtype so it cannot be passed where
 * another identifier type is expected. wrapOrNull passes null through, and wrapFrom rewraps
 * another wrapper's string.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(RouteUUID_GsonTypeAdapter::class)
open class RouteUUID(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrap(value: String): RouteUUID = RouteUUID(value)

    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid): RouteUUID = wrap(other.get())

    @JvmStatic
    fun wrapOrNull(value: String?): RouteUUID? = value?.let { RouteUUID(value) }
  }
}
