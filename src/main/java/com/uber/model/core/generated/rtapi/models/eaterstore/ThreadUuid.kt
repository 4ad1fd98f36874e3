/*
 * Gives a String the distinct type ThreadUuid through TypeSafeUuid, with factories for a string,
 * another TypeSafeUuid or a nullable string.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(ThreadUuid_GsonTypeAdapter::class)
open class ThreadUuid(value: String) : TypeSafeUuid(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ThreadUuid {
            return ThreadUuid(value)
        }

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): ThreadUuid {
            return wrap(other.get())
        }

        @JvmStatic
        fun wrapOrNull(value: String?): ThreadUuid? {
            // A null input returns null rather than a wrapper, so callers must handle both.
            return if (value != null) wrap(value) else null
        }
    }
}
