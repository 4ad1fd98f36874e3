/*
 * Wraps an app variant String in a distinct TypeSafeString subtype; wrapFrom copies another
 * wrapper's value through get(), and wrapOrNull passes a null input through as null.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(AppVariant_GsonTypeAdapter::class)
open class AppVariant(value: String) : TypeSafeString(
    value
) {
    companion object {
        @JvmStatic
        fun wrap(value: String): AppVariant = AppVariant(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): AppVariant = AppVariant.wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: String?): AppVariant? = value?.let(::AppVariant)
    }
}
