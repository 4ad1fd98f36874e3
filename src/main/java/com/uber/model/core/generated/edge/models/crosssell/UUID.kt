/*
 * Typed UUID string for cross-sell models, with a companion that wraps a raw string, another
 * TypeSafeUuid, or a nullable string, where null stays null.
 */
package com.uber.model.core.generated.edge.models.crosssell

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(UUID_GsonTypeAdapter::class)
open class UUID(value: String) : TypeSafeUuid(value) {

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

        @JvmStatic
        fun wrap(value: String) = UUID(value)

        @JvmStatic
        fun wrapOrNull(s: String?) = s?.let { UUID(it) }
    }
}
