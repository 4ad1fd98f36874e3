/*
 * Wraps a string in the TypeSafeUuid subtype LocationUuid so these identifiers are not mixed with
 * other strings; Gson uses the named adapter.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(LocationUuid_GsonTypeAdapter::class)
class LocationUuid(value: String) : TypeSafeUuid(value) {

    companion object {

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

        @JvmStatic
        fun wrap(value: String) = LocationUuid(value)

        /**
         * A null input gives null instead of a wrapper.
         */
        @JvmStatic
        fun wrapOrNull(value: String?) = value?.let { LocationUuid(value) }
    }
}
