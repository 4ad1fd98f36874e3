/*
 * Wraps a string as an OrganizationUuid, a TypeSafeUuid subtype. wrapFrom rewraps another
 * TypeSafeUuid's get() value, and wrapOrNull returns null for null input instead of wrapping.
 */
package com.uber.model.core.generated.rtapi.models.payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(OrganizationUuid_GsonTypeAdapter::class)
open class OrganizationUuid(value: String) : TypeSafeUuid(value = value) {
    companion object {
        @JvmStatic
        fun wrap(value: String) = OrganizationUuid(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: String?) = if (value != null) wrap(value) else null
    }
}
