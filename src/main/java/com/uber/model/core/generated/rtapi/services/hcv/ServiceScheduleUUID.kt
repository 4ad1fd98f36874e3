/*
 * Gives service schedule identifiers a distinct type over TypeSafeUuid so they cannot be passed
 * where another identifier type is expected. wrapOrNull returns null for a null string, and
 * wrapFrom reuses another wrapper's string value.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(ServiceScheduleUUID_GsonTypeAdapter::class)
open class ServiceScheduleUUID(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrap(value: String): ServiceScheduleUUID = ServiceScheduleUUID(value)

    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid): ServiceScheduleUUID = wrap(other.get())

    @JvmStatic
    fun wrapOrNull(value: String?): ServiceScheduleUUID? = value?.let { ServiceScheduleUUID(value) }
  }
}
