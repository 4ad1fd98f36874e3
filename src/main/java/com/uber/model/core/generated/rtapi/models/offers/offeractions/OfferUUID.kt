package com.uber.model.core.generated.rtapi.models.offers.offeractions

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(OfferUUID_GsonTypeAdapter::class)
open class OfferUUID(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): OfferUUID = OfferUUID(value)
    }
}
