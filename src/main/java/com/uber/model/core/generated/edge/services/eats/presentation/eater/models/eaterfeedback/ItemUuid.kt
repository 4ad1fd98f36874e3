/*
 * Gives item ids their own type on top of TypeSafeUuid, with companion helpers that wrap a String,
 * a nullable String, or another TypeSafeUuid's value.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(ItemUuid_GsonTypeAdapter::class)
class ItemUuid : TypeSafeUuid {
    constructor(value: String) : super(value)

    companion object {
        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid): ItemUuid = wrap(other.get())

        @JvmStatic
        fun wrap(value: String): ItemUuid = ItemUuid(value)

        @JvmStatic
        fun wrapOrNull(value: String?): ItemUuid? =
            value?.let { ItemUuid(it) }
    }
}
