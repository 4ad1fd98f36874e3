/*
 * Wraps text as a Markdown value that names Markdown_GsonTypeAdapter in its GsonSerializable
 * annotation; the companion builds one from a String, another TypeSafeString, or a nullable
 * String.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeString

@TypeSafeWrapper
@GsonSerializable(Markdown_GsonTypeAdapter::class)
open class Markdown(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): Markdown = Markdown(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): Markdown = wrap(other.get())

        /**
         * Null input yields null instead of a wrapper; any non-null string is wrapped.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): Markdown? = value?.let { Markdown(it) }
    }
}
