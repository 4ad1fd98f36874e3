package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * UUID wrapper class that wraps Strings as UUIDs.
 */
@GsonSerializable(UUID_GsonTypeAdapter::class)
open class UUID(value: String) : TypeSafeUuid(value) {
  companion object {
    /**
     * Always creates a new instance.
     */
    @JvmStatic
    fun wrap(value: String): UUID = UUID(value)

    /**
     * Wrap the given raw value or null with this TypeSafe-UUID wrapper
     *
     * @param value Wrapped value, or null
     * @return TypeSafeUuid if value is non-null, null otherwise
     */
    @JvmStatic
    fun wrapOrNull(value: String?): UUID? = value?.let { UUID(it) }

    /**
     * Re-wraps another TypeSafeUuid's string as a pricing UUID, so one wrapper type converts to
     * another.
     */
    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid): UUID = wrap(other.get())
  }
}
