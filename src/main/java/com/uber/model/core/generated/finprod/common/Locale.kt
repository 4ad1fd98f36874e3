/*
 * Wraps a plain string in its own Locale type so it can't be passed where another string wrapper
 * is expected. wrap() builds one, wrapFrom() rewraps another wrapper's value, and wrapOrNull()
 * returns null for null input.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(Locale_GsonTypeAdapter::class)
class Locale(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): Locale {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): Locale {
            return Locale(value)
        }

        @JvmStatic
        fun wrapOrNull(value: String?): Locale? {
            return if (value != null) Locale(value) else null
        }
    }
    
}
