/*
 * Gives a raw string the distinct type CountryISO2, serialized by its Gson adapter and built
 * through static factories.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

@GsonSerializable(CountryISO2_GsonTypeAdapter::class)
open class CountryISO2(value: String) : TypeSafeString(value) {
    
    companion object {
    
                @JvmStatic fun wrap(value: String): CountryISO2 = CountryISO2(value)
        /**
         * Renamed for Java because both wrap overloads share one JVM signature; null in gives null
         * out.
         */
        @JvmStatic @JvmName("wrapOrNull")
        fun wrap(value: String?): CountryISO2? = value?.let { CountryISO2(it) }

                @JvmStatic fun wrapFrom(other: TypeSafeString): CountryISO2 = wrap(other.get())
            }

}
