/*
 * Wraps a string as this package's URL type on top of TypeSafeUrl, and names URL_GsonTypeAdapter
 * for its JSON form.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUrl

@TypeSafeWrapper
@GsonSerializable(URL_GsonTypeAdapter::class)
open class URL(value: String) : TypeSafeUrl(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): URL = URL(value)

        /**
         * Rewraps any other TypeSafeUrl by its string value.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeUrl): URL = wrap(other.get())

        /**
         * Returns null for null input instead of wrapping it.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): URL? = value?.let { URL(it) }
    }
}
