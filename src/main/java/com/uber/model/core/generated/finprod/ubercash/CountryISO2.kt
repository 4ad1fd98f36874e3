package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(CountryISO2_GsonTypeAdapter::class)
open class CountryISO2(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): CountryISO2 = CountryISO2(value)
    }
}
