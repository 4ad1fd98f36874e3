/*
 * Keeps a tenancy string in its own TypeSafeString subtype, so it isn't interchangeable with other
 * wrapped strings. wrap() and wrapFrom() always produce a value, while wrapOrNull() lets null
 * through unchanged.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(Tenancy_GsonTypeAdapter::class)
class Tenancy(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): Tenancy {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): Tenancy {
            return Tenancy(value)
        }

        @JvmStatic
        fun wrapOrNull(value: String?): Tenancy? {
            return if (value != null) Tenancy(value) else null
        }
    }
    
}
