/*
 * Typed URL string that Gson serializes through its adapter. wrapFrom copies only the string out
 * of another TypeSafeUrl, and wrapOrNull maps null to null.
 */
package com.uber.model.core.generated.edge.models.data.schemas.basic

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUrl

@GsonSerializable(URL_GsonTypeAdapter::class)
open class URL(value: String) : TypeSafeUrl(value) {

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUrl) = wrap(other.get())

        @JvmStatic
        fun wrap(value: String) = URL(value)

        @JvmStatic
        fun wrapOrNull(s: String?) = s?.let { URL(it) }
    }
}
