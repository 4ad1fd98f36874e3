/*
 * Wraps a request-blocker id string in a TypeSafeUuid subtype. The companion can wrap a raw
 * string, a nullable string, or the value taken from any other TypeSafeUuid.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(RequestBlockerUUID_GsonTypeAdapter::class)
open class RequestBlockerUUID(value: String) : TypeSafeUuid(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String): RequestBlockerUUID {
            return RequestBlockerUUID(value)
        }

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): RequestBlockerUUID {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrapOrNull(nullableValue: String?): RequestBlockerUUID? {
            // A null input gives back null rather than a wrapped instance.
            return if (nullableValue !== null) RequestBlockerUUID(nullableValue) else null
        }

    }

}
