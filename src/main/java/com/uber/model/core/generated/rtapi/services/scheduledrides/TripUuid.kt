/*
 * Wraps a trip's identifier string in its own TypeSafeUuid subtype so that it can't be mixed up
 * with other identifiers, and marks it for Gson through its type adapter.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(TripUuid_GsonTypeAdapter::class)
open class TripUuid(value: String) : TypeSafeUuid(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String): TripUuid = TripUuid(value)

        /**
         * This re-wraps the string of any other TypeSafeUuid as a TripUuid.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): TripUuid = wrap(other.get())

        /**
         * A null input gives null instead of a wrapped value.
         */
        @JvmStatic
        fun wrapOrNull(s: String?): TripUuid? = s?.let { TripUuid(it) }
    }
}
