/*
 * Wraps a String in a distinct CityID type. Factories take a plain string, a nullable string (null
 * gives null), or another TypeSafeString's get() value.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(CityID_GsonTypeAdapter::class)
class CityID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic fun wrapFrom(other: TypeSafeString): CityID = wrap(other.get())
        @JvmStatic fun wrap(value: String): CityID = CityID(value)
        @JvmStatic fun wrapOrNull(s: String?): CityID? = s?.let { CityID(it) }
    }
}
