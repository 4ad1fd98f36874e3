/*
 * Wraps a uuid string in its own Uuid type, with static factories that take a plain string,
 * another TypeSafeUuid's value, or a nullable string.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * Wrapper for uuids to achieve type safety
 */
@GsonSerializable(Uuid_GsonTypeAdapter::class)
class Uuid(value: String) : TypeSafeUuid(value) {
    companion object {

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())
        @JvmStatic
        fun wrap(value: String) = Uuid(value)
        /**
         * A null input gives null, not a Uuid.
         */
        @JvmStatic
        fun wrapOrNull(value: String?) = if (value != null) Uuid(value) else null
    }
}
