/*
 * Gives promotion identifiers their own type by subclassing TypeSafeUuid, so a PromotionUuid
 * cannot be passed where a different id type is expected.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(PromotionUuid_GsonTypeAdapter::class)
class PromotionUuid(value: String) : TypeSafeUuid(value) {

    companion object {
        @JvmStatic
        fun wrap(value: String) = PromotionUuid(value)

        @JvmStatic
        fun wrapFrom(other: TypeSafeUuid) = wrap(other.get())

        @JvmStatic
        fun wrapOrNull(value: String?) = if (value != null) PromotionUuid(value) else null
    }
}
