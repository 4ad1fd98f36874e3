package com.uber.model.core.generated.rtapi.models.products

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(ProductConfigurationValue_GsonTypeAdapter::class)
open class ProductConfigurationValue(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ProductConfigurationValue = ProductConfigurationValue(value)
    }
}
