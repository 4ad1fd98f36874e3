/*
 * Wraps an app version String as its own TypeSafeString subtype; wrapFrom takes another wrapper's
 * value from get(), and wrapOrNull yields null when given null.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(AppVersion_GsonTypeAdapter::class)
open class AppVersion(value: String) : TypeSafeString(
    value
) {
    companion object {
        @JvmStatic
        fun wrap(value: String): AppVersion = AppVersion(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): AppVersion = AppVersion.wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: String?): AppVersion? = value?.let(::AppVersion)
    }
}
