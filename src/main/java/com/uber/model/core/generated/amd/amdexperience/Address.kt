/*
 * Holds two optional address strings, short_address and address, and names Address_GsonTypeAdapter
 * for Gson. A fresh Builder starts with both fields null, stub fills each from
 * RandomUtil.nullableRandomString, and builderWithDefaults copies that stub into a Builder.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Address_GsonTypeAdapter::class)
data class Address(
    @get:JvmName("short_address")
    val short_address: String? = null,
    @get:JvmName("address")
    val address: String? = null,
) {

    fun toBuilder() = Builder(
        short_address = short_address,
        address = address,
    )

    class Builder(
        private var short_address: String? = null,
        private var address: String? = null,
    ) {
        fun short_address(short_address: String?) = apply { this.short_address = short_address }

        fun address(address: String?) = apply { this.address = address }

        // No field is required, so build never throws, and an empty Builder yields Address(null,
        // null). Passing null to a setter clears that field.
        fun build(): Address {
            return Address(
                short_address = short_address,
                address = address,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): Address {
            return Address(
                short_address = RandomUtil.nullableRandomString(),
                address = RandomUtil.nullableRandomString(),
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
