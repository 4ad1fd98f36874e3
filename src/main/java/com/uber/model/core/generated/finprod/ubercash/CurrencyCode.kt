package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(CurrencyCode_GsonTypeAdapter::class)
open class CurrencyCode(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): CurrencyCode = CurrencyCode(value)
    }
}
