/*
 * Gives markdown text its own type over a string; wrap only calls the constructor and is what
 * Markdown_GsonTypeAdapter uses when reading.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * Text that accepts markdown format.
 */
@GsonSerializable(Markdown_GsonTypeAdapter::class)
open class Markdown(value: kotlin.String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: kotlin.String): Markdown {
            return Markdown(value)
        }
    }
}
