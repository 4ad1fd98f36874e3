/*
 * Gives subsection identifiers their own TypeSafeUuid subclass, so a raw string has to be wrapped
 * before use; the factories build one from a string or from another TypeSafeUuid's value, or pass
 * null through.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(SubsectionUuid_GsonTypeAdapter::class)
open class SubsectionUuid(value: String) : TypeSafeUuid(value) {


    companion object {
        @JvmStatic
        fun wrap(value: String): SubsectionUuid {
            return SubsectionUuid(value)
        }

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): SubsectionUuid {
            return SubsectionUuid.wrap(other.get())
        }

        @JvmStatic
        fun wrapOrNull(value: String?): SubsectionUuid? {
            // A null input yields null instead of a wrapper.
            return value?.let { SubsectionUuid(it) }
        }
    }

}
