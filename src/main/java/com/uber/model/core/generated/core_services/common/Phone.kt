/*
 * Holds a phone number as five optional fields, each null by default, and serializes through
 * Phone_GsonTypeAdapter. toBuilder copies the current values into a mutable Builder whose setters
 * return that same builder for chaining, and build copies them into a new Phone. stub fills every
 * field from RandomUtil, and builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.core_services.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Phone_GsonTypeAdapter::class)
data class Phone(
    @get:JvmName("phoneNumber")
    val phoneNumber: String? = null,
    @get:JvmName("countryCode")
    val countryCode: String? = null,
    @get:JvmName("nationalNumber")
    val nationalNumber: String? = null,
    @get:JvmName("extension")
    val extension: String? = null,
    @get:JvmName("category")
    val category: PhoneCategory? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            phoneNumber = phoneNumber,
            countryCode = countryCode,
            nationalNumber = nationalNumber,
            extension = extension,
            category = category
        )
    }

    /**
     * Open, so subclasses may override setters or build; since each setter returns Builder,
     * chained calls go through any override.
     */
    open class Builder(
        private var phoneNumber: String? = null,
        private var countryCode: String? = null,
        private var nationalNumber: String? = null,
        private var extension: String? = null,
        private var category: PhoneCategory? = null
    ) {
        open fun phoneNumber(phoneNumber: String?): Builder = apply { this.phoneNumber = phoneNumber }
        open fun countryCode(countryCode: String?): Builder = apply { this.countryCode = countryCode }
        open fun nationalNumber(nationalNumber: String?): Builder = apply { this.nationalNumber = nationalNumber }
        open fun extension(extension: String?): Builder = apply { this.extension = extension }
        open fun category(category: PhoneCategory?): Builder = apply { this.category = category }

        open fun build(): Phone {
            return Phone(
                phoneNumber = phoneNumber,
                countryCode = countryCode,
                nationalNumber = nationalNumber,
                extension = extension,
                category = category
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): Phone {
            return Phone(
                phoneNumber = RandomUtil.nullableRandomString(),
                countryCode = RandomUtil.nullableRandomString(),
                nationalNumber = RandomUtil.nullableRandomString(),
                extension = RandomUtil.nullableRandomString(),
                category = RandomUtil.nullableRandomStringTypedef(PhoneCategory.Companion::wrap)
            )
        }
    }
}
