/*
 * Wraps a raw string in the MarkdownText type, built through the companion's static factories.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * Text that accepts markdown format.
 */
@GsonSerializable(MarkdownText_GsonTypeAdapter::class)
open class MarkdownText(value: kotlin.String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: kotlin.String): MarkdownText {
            return MarkdownText(value)
        }

        @JvmStatic
        fun wrapOrNull(value: kotlin.String?): MarkdownText? {
            // A null input yields null instead of wrapping anything or throwing.
            return if (value != null) MarkdownText(value) else null
        }

        @JvmStatic
        fun wrapFrom(other: TypeSafeString): MarkdownText {
            // Rewraps another typed string by its raw value, which converts between two
            // TypeSafeString subtypes.
            return wrap(other.get())
        }
    }
}
