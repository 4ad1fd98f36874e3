/*
 * Gives rider identifiers their own type on top of TypeSafeUuid, so they cannot be mixed up with
 * other UUID strings. It is serialized through its own Gson adapter.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(RiderUuid_GsonTypeAdapter::class)
class RiderUuid(value: String) : TypeSafeUuid(value) {

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): RiderUuid = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): RiderUuid = RiderUuid(value)

        /**
         * A null input returns null instead of creating a wrapper.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): RiderUuid? = value?.let { RiderUuid(value) }
    }
}
