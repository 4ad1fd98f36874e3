/*
 * Gives a UUID string its own type, distinct from java.util.UUID, built through the companion
 * helpers and carried in JSON by UUID_GsonTypeAdapter.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUuid

@TypeSafeWrapper
@GsonSerializable(UUID_GsonTypeAdapter::class)
open class UUID(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): UUID = UUID(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): UUID = wrap(other.get())

        /**
         * A null string passes through as null instead of being wrapped.
         */
        @JvmStatic
        fun wrapOrNull(value: String?): UUID? = value?.let { UUID(it) }
    }
}
