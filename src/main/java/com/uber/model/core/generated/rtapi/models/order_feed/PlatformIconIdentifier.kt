/*
 * Wraps a string as a PlatformIconIdentifier on top of TypeSafeString. The companion factories
 * build one from a raw string or from the value that another TypeSafeString's get() returns.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(PlatformIconIdentifier_GsonTypeAdapter::class)
open class PlatformIconIdentifier(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic fun wrap(value: String): PlatformIconIdentifier = PlatformIconIdentifier(value)
        @JvmStatic fun wrapFrom(other: TypeSafeString): PlatformIconIdentifier = wrap(other.get())
        /**
         * Null in gives null out.
         */
        @JvmStatic fun wrapOrNull(value: String?): PlatformIconIdentifier? = value?.let { PlatformIconIdentifier(it) }
    }
}
