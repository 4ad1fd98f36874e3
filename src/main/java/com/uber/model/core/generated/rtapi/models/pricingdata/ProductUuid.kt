package com.uber.model.core.generated.rtapi.models.pricingdata

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(ProductUuid_GsonTypeAdapter::class)
open class ProductUuid(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ProductUuid = ProductUuid(value)
    }
}
