/*
 * Holds a phone number split into a country code and its digits, both required Strings. toBuilder
 * copies both fields into a Builder. build throws a NullPointerException naming the first unset
 * field. stub fills both fields with random strings.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowPhoneNumberInputComponentValue_GsonTypeAdapter::class)
data class SupportWorkflowPhoneNumberInputComponentValue constructor(
    @get:JvmName("countryCode") val countryCode: String,
    @get:JvmName("digits") val digits: String
) {

    fun toBuilder(): Builder = Builder(
        countryCode = countryCode,
        digits = digits
    )

    class Builder(
        private var countryCode: String? = null,
        private var digits: String? = null
    ) {

        fun countryCode(countryCode: String) = apply { this.countryCode = countryCode }

        fun digits(digits: String) = apply { this.digits = digits }

        // countryCode is checked first, so a Builder with neither field set reports countryCode.
        fun build(): SupportWorkflowPhoneNumberInputComponentValue {
            val countryCode = this.countryCode ?: throw NullPointerException("countryCode is null!")
            val digits = this.digits ?: throw NullPointerException("digits is null!")
            return SupportWorkflowPhoneNumberInputComponentValue(countryCode, digits)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * stub sets both fields and the setters take only non-null Strings, so build on this
         * Builder always succeeds.
         */
        @JvmStatic
        fun builderWithDefaults(): SupportWorkflowPhoneNumberInputComponentValue.Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = SupportWorkflowPhoneNumberInputComponentValue(
            countryCode = RandomUtil.randomString(),
            digits = RandomUtil.randomString()
        )
    }
}
