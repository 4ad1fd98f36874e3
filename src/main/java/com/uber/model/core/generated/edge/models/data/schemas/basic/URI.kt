/*
 * Typed string for URI values that Gson serializes through its adapter. The companion wraps a raw
 * string, another TypeSafeString, or a nullable string, where null stays null.
 */
package com.uber.model.core.generated.edge.models.data.schemas.basic

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(URI_GsonTypeAdapter::class)
open class URI(value: String) : TypeSafeString(value) {

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeString) = wrap(other.get())

        @JvmStatic
        fun wrap(value: String) = URI(value)

        @JvmStatic
        fun wrapOrNull(s: String?) = s?.let { URI(it) }
    }
}
