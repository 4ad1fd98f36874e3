/*
 * Wraps a String as a TerritoryUuid on top of TypeSafeUuid, with factories that take a string,
 * another TypeSafeUuid or a nullable string.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(TerritoryUuid_GsonTypeAdapter::class)
open class TerritoryUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): TerritoryUuid {
            return TerritoryUuid(value)
        }

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): TerritoryUuid {
            // Re-wraps the string from other.get(), so any TypeSafeUuid converts to this type.
            return wrap(other.get())
        }

        @JvmStatic
        fun wrapOrNull(value: String?): TerritoryUuid? {
            return if (value != null) wrap(value) else null
        }
    }
}
