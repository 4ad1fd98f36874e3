/*
 * Holds a postal address as an immutable record of six optional strings that the annotated Gson
 * adapter serializes. Builder mirrors the fields one to one. toBuilder() copies values out and
 * build() copies them back with no checks, so builder().build() gives an address with every field
 * null. stub() fills the fields through RandomUtil, and builderWithDefaults() begins from such a
 * stub.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBundleAddress_GsonTypeAdapter::class)
data class PaymentBundleAddress(
    @get:JvmName("countryCode") val countryCode: String? = null,
    @get:JvmName("state") val state: String? = null,
    @get:JvmName("street") val street: String? = null,
    @get:JvmName("city") val city: String? = null,
    @get:JvmName("zip") val zip: String? = null,
    @get:JvmName("country") val country: String? = null
) {

    /**
     * Returns a new Builder seeded with this instance's values; changing it leaves this record
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(
        countryCode,
        state,
        street,
        city,
        zip,
        country
    )

    /**
     * Every field defaults to null, matching the data class defaults, so any subset of setters may
     * be called.
     */
    class Builder internal constructor(
        private var countryCode: String? = null,
        private var state: String? = null,
        private var street: String? = null,
        private var city: String? = null,
        private var zip: String? = null,
        private var country: String? = null
        ) {

        fun countryCode(countryCode: String?) = apply {
            this.countryCode = countryCode
        }

        fun state(state: String?) = apply { this.state = state }

        fun street(street: String?) = apply { this.street = street }

        fun city(city: String?) = apply { this.city = city }

        fun zip(zip: String?) = apply { this.zip = zip }

        fun country(country: String?) = apply { this.country = country }

        // Performs no validation; empty or inconsistent values pass through unchanged.
        fun build(): PaymentBundleAddress {
            return PaymentBundleAddress(
                    countryCode = countryCode,
                    state = state,
                    street = street,
                    city = city,
                    zip = zip,
                    country = country
                    )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Unset fields keep the stub's RandomUtil values instead of null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = PaymentBundleAddress(
            countryCode = RandomUtil.nullableRandomString(),
            state = RandomUtil.nullableRandomString(),
            street = RandomUtil.nullableRandomString(),
            city = RandomUtil.nullableRandomString(),
            zip = RandomUtil.nullableRandomString(),
            country = RandomUtil.nullableRandomString()
            )
    }
}
