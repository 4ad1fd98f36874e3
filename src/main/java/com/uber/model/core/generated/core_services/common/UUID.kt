/*
 * Gives identifier strings their own TypeSafeUuid subtype with JSON via UUID_GsonTypeAdapter; the
 * companion factories all end in the constructor.
 */
package com.uber.model.core.generated.core_services.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * Represents a universally unique identifier.
 */
@GsonSerializable(UUID_GsonTypeAdapter::class)
open class UUID(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): UUID {
            // Takes the string from another TypeSafeUuid and wraps it again as this type.
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): UUID {
            return UUID(value)
        }

        @JvmStatic
        fun wrapOrNull(s: String?): com.uber.model.core.generated.core_services.common.UUID? {
            // Returns null for a null input instead of constructing a wrapper.
            return if (s != null) UUID(s) else null
        }
    }
}
