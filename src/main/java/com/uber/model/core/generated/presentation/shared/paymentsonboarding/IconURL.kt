/*
 * Wraps a URL string in its own TypeSafeUrl subtype. wrapFrom rewraps another TypeSafeUrl's value,
 * and wrapOrNull maps a null string to a null result instead of an instance.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUrl

@GsonSerializable(IconURL_GsonTypeAdapter::class)
open class IconURL(value: String) : TypeSafeUrl(value) {
    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUrl): IconURL = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): IconURL = IconURL(value)

        @JvmStatic
        fun wrapOrNull(value: String?): IconURL? = value?.let { IconURL(it) }
    }
}
