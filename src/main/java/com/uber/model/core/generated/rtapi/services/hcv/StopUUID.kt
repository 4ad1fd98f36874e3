/*
 * Keeps stop identifiers as their own TypeSafeUuid subtype. Each factory builds a new StopUUID
 * from a string, except that wrapOrNull returns null when given null; wrapFrom takes the string
 * from another wrapper's get().
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(StopUUID_GsonTypeAdapter::class)
open class StopUUID(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrap(value: String): StopUUID = StopUUID(value)

    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid): StopUUID = wrap(other.get())

    @JvmStatic
    fun wrapOrNull(value: String?): StopUUID? = value?.let { StopUUID(value) }
  }
}
