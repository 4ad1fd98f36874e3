/*
 * Holds a phone number as three optional strings (country code, number and extension), each null
 * when unset. The data class is immutable, so an edit goes through toBuilder(), the chained
 * setters, then build(), which copies the builder's current values into a new instance. stub()
 * fills every field from RandomUtil, and builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PhoneNumber_GsonTypeAdapter::class)
data class PhoneNumber(

    @get:JvmName("countryCode") val countryCode: String? = null,

    @get:JvmName("number") val number: String? = null,

    @get:JvmName("extension") val extension: String? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            countryCode = countryCode,
            number = number,
            extension = extension
        )
    }

    class Builder(
        private var countryCode: String? = null,
        private var number: String? = null,
        private var extension: String? = null
    ) {
        fun countryCode(countryCode: String?) = apply { this.countryCode = countryCode }
        fun number(number: String?) = apply { this.number = number }
        fun extension(extension: String?) = apply { this.extension = extension }
        /**
         * A builder can be built more than once. Each call returns a separate PhoneNumber, and
         * later setter calls do not change objects already built.
         */
        fun build(): PhoneNumber {
            return PhoneNumber(
                countryCode = countryCode,
                number = number,
                extension = extension
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): PhoneNumber {
            return PhoneNumber(
                countryCode = RandomUtil.nullableRandomString(),
                number = RandomUtil.nullableRandomString(),
                extension = RandomUtil.nullableRandomString()
            )
        }
    }
}
