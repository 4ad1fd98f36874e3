package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(UUID_GsonTypeAdapter::class)
open class UUID(value: String) : TypeSafeUuid(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String) = UUID(value = value)

        /**
         * Converts an id of another TypeSafeUuid type by rewrapping its string value.
         */
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid) = UUID.wrap(other.get())

        /**
         * Creates a new instance of the type from a string. If the provided string is null, a null instance will be returned.
         */
        @JvmStatic
        fun wrapOrNull(str: String?): UUID? = str?.let { UUID(it) }
    }
}
