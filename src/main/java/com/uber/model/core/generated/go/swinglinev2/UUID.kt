/*
 * Wraps a string as a typed UUID for this package, serialized through its Gson adapter; the
 * companion builds one from a raw string, a nullable string or another TypeSafeUuid's string.
 */
package com.uber.model.core.generated.go.swinglinev2

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(UUID_GsonTypeAdapter::class)

open class UUID(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): UUID {
            return UUID.wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): UUID {
            return UUID(value)
        }

        @JvmStatic
        fun wrapOrNull(value: String?): UUID? {
            // A null input gives null instead of a UUID.
            return value?.let { UUID(it) }
        }
    }
}
