/*
 * Typed wrapper around a currency code string, with factories for a plain string, another typed
 * string, or a nullable string.
 */
package com.uber.model.core.generated.data.schemas.money

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeString

@TypeSafeWrapper
@GsonSerializable(CurrencyCode_GsonTypeAdapter::class)
open class CurrencyCode(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): CurrencyCode = CurrencyCode(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): CurrencyCode = wrap(other.get())

        /**
         * A null input yields null, whereas wrap(null) from Java fails Kotlin's non-null parameter
         * check.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): CurrencyCode? = value?.let { CurrencyCode(it) }
    }
}
