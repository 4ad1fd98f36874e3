/*
 * Wraps one optional country name. It has a Builder for setting the name and toBuilder() for
 * copying it, while stub() fills the name through RandomUtil. builderWithDefaults() chains stub()
 * into toBuilder(), whereas builder() starts from a null name.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Location_GsonTypeAdapter::class)
data class Location(@get:JvmName("countryName") val countryName: String? = null) {

    class Builder(private var countryName: String? = null) {
        fun countryName(countryName: String?) = apply { this.countryName = countryName }
        fun build(): Location = Location(countryName = countryName)
    }

    fun toBuilder(): Builder = Builder(countryName = countryName)

    companion object {

        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic fun stub(): Location {
            return Location(countryName = RandomUtil.nullableRandomString())
        }

        @JvmStatic fun builder(): Builder = Builder()
    }
}
