/*
 * Immutable value type for a phone number and country code, with a mutable Builder beside it;
 * toBuilder copies both fields out so edits never touch the original, and build() makes a fresh
 * Mobile on each call.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A user's mobile number and its country code.
 */
@GsonSerializable(Mobile_GsonTypeAdapter::class)
data class Mobile(
    @get:JvmName("phoneNumber") val phoneNumber: String? = null,
    @get:JvmName("countryCode") val countryCode: String? = null
) {
    fun toBuilder(): Builder = Builder(phoneNumber, countryCode)

    open class Builder(
        private var phoneNumber: String? = null,
        private var countryCode: String? = null
    ) {
        // Each setter returns the same Builder through apply, so calls chain.
        open fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        open fun countryCode(countryCode: String?) = apply { this.countryCode = countryCode }
        open fun build(): Mobile = Mobile(
            phoneNumber = phoneNumber,
            countryCode = countryCode
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub() instead of nulls, so both fields hold whatever RandomUtil returned
         * until they are overwritten.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): Mobile = Mobile(
            phoneNumber = RandomUtil.nullableRandomString(),
            countryCode = RandomUtil.nullableRandomString()
        )
    }
}
