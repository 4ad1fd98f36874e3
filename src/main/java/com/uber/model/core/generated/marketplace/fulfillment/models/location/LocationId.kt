/*
 * Wraps a string in the TypeSafeString subtype LocationId so these identifiers are not mixed with
 * other strings; Gson uses the named adapter.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(LocationId_GsonTypeAdapter::class)
class LocationId(value: String) : TypeSafeString(value) {

    companion object {

        @JvmStatic
        fun wrapFrom(other: TypeSafeString) = wrap(other.get())

        @JvmStatic
        fun wrap(value: String) = LocationId(value)

        /**
         * A null input gives null instead of a wrapper.
         */
        @JvmStatic
        fun wrapOrNull(value: String?) = value?.let { LocationId(value) }
    }
}
