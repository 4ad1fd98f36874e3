/*
 * Types a raw string as CurrencyCode, kept apart from other wrapped strings and serialized through
 * its Gson adapter.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(CurrencyCode_GsonTypeAdapter::class)
open class CurrencyCode(value: String) : TypeSafeString(value) {
    
    companion object {
    
                @JvmStatic fun wrap(value: String): CurrencyCode = CurrencyCode(value)
        @JvmStatic @JvmName("wrapOrNull")
        fun wrap(value: String?): CurrencyCode? = value?.let { CurrencyCode(it) }

                /**
                 * Rewraps the string held by any other TypeSafeString as a CurrencyCode.
                 */
                @JvmStatic fun wrapFrom(other: TypeSafeString): CurrencyCode = wrap(other.get())
            }

}
