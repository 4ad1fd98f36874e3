/*
 * Wraps a region identifier string in its own type so it cannot be mixed up with other string
 * wrappers; the factories build it from raw strings or from other wrapped strings.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(RegionId_GsonTypeAdapter::class)
class RegionId(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic fun wrapOrNull(value: String?): RegionId? = if (value != null) wrap(value) else null
        @JvmStatic fun wrap(value: String) = RegionId(value)
        @JvmStatic fun wrapFrom(other: TypeSafeString) = wrap(other.get())
    }
}
