/*
 * Holds an optional latitude and longitude plus two optional address strings as an immutable data
 * class, with a mutable Builder for making changed copies. toBuilder() copies values out into the
 * Builder, and build() turns them into a new UFOAddress. Every field defaults to null, so
 * builder().build() gives an all-null address and no field is required. In the companion, stub()
 * runs builderWithDefaults() and then build(), filling each field from RandomUtil's nullable
 * helpers.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UFOAddress_GsonTypeAdapter::class)
@ThriftElement
data class UFOAddress(
    @Property @get:JvmName("latitude") val latitude: Double? = null,
    @Property @get:JvmName("longitude") val longitude: Double? = null,
    @Property @get:JvmName("shortAddress") val shortAddress: String? = null,
    @Property @get:JvmName("formattedAddress") val formattedAddress: String? = null
) {

    /**
     * The builder takes its own copies of the field values, so its setters never change this
     * instance, and build() returns a separate UFOAddress.
     */
    fun toBuilder() = Builder(latitude, longitude, shortAddress, formattedAddress)

    @ThriftElement.Builder
    class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var shortAddress: String? = null,
        private var formattedAddress: String? = null
    ) {

        fun latitude(latitude: Double?) = apply { this.latitude = latitude }
        fun longitude(longitude: Double?) = apply { this.longitude = longitude }
        fun shortAddress(shortAddress: String?) = apply { this.shortAddress = shortAddress }
        fun formattedAddress(formattedAddress: String?) = apply { this.formattedAddress = formattedAddress }

        fun build() = UFOAddress(latitude, longitude, shortAddress, formattedAddress)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .latitude(RandomUtil.nullableRandomDouble())
            .longitude(RandomUtil.nullableRandomDouble())
            .shortAddress(RandomUtil.nullableRandomString())
            .formattedAddress(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): UFOAddress = builderWithDefaults().build()
    }
}
