/*
 * Types a snap request identifier string separately from other TypeSafeUuid kinds. wrapFrom
 * converts any such wrapper by taking its get() string, and wrapOrNull maps null to null.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(SnapRequestUUID_GsonTypeAdapter::class)
open class SnapRequestUUID(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrap(value: String): SnapRequestUUID = SnapRequestUUID(value)

    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid): SnapRequestUUID = wrap(other.get())

    @JvmStatic
    fun wrapOrNull(value: String?): SnapRequestUUID? = value?.let { SnapRequestUUID(value) }
  }
}
