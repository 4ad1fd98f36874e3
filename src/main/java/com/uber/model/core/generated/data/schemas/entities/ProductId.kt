package com.uber.model.core.generated.data.schemas.entities

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(ProductId_GsonTypeAdapter::class)
open class ProductId(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): ProductId = ProductId(value)
    }
}
