/*
 * Gives page identifiers a distinct type over TypeSafeString, so they aren't confused with other
 * wrapped strings. wrapFrom() converts any other wrapper's string, wrap() takes raw text, and
 * wrapOrNull() maps null to null.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(PageID_GsonTypeAdapter::class)
class PageID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString): PageID {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrap(value: String): PageID {
            return PageID(value)
        }

        @JvmStatic
        fun wrapOrNull(value: String?): PageID? {
            return if (value != null) PageID(value) else null
        }
    }
    
}
