/*
 * Holds a UUID string as a distinct type that Gson handles through
 * AuthenticationUuid_GsonTypeAdapter; the companion gives plain, cross-type and null-tolerant ways
 * to build one.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_jobmarketplaceinfo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUuid

@TypeSafeWrapper
@GsonSerializable(AuthenticationUuid_GsonTypeAdapter::class)
open class AuthenticationUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): AuthenticationUuid = AuthenticationUuid(value)

        /**
         * Takes the string held by any other TypeSafeUuid, so an id of another type converts to
         * this one.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): AuthenticationUuid = wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: String?): AuthenticationUuid? = value?.let { AuthenticationUuid(it) }
    }
}
