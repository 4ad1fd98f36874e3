/*
 * Wraps a raw string as a Locale type that is serialized through its own Gson adapter, and each
 * factory builds a new Locale around the string.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(Locale_GsonTypeAdapter::class)
open class Locale(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): Locale = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): Locale = Locale(
            value
        )

        /**
         * A null string returns null rather than a Locale.
         */
        @JvmStatic
        fun wrapOrNull(string: String?): Locale? = string?.let { Locale(
            it
        ) }
    }
}
