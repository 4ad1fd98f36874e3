/*
 * Holds a payment bundle's client contact details as an immutable value with every field optional.
 * A Builder allows step-by-step construction, and stub() makes filled sample instances.
 * toBuilder() and build() convert between the two forms, keeping phones as an ImmutableList in the
 * value and a plain List in the builder.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PaymentBundleClient_GsonTypeAdapter::class)
data class PaymentBundleClient(

    @get:JvmName("phones") val phones: ImmutableList<String>? = null,

    @get:JvmName("lastName") val lastName: String? = null,

    @get:JvmName("emails") val emails: String? = null,

    @get:JvmName("firstName") val firstName: String? = null,

    @get:JvmName("address") val address: PaymentBundleAddress? = null,

    @get:JvmName("annotationError") val annotationError: String? = null
) {
    /**
     * The cast only widens ImmutableList to List, and a null phones stays null; setting one field
     * on the result and calling build() yields a changed copy.
     */
    @Suppress("UNCHECKED_CAST") fun toBuilder() = Builder(

        phones = phones as List<String>?,
        lastName = lastName,
        emails = emails,
        firstName = firstName,
        address = address,
        annotationError = annotationError
    )

    /**
     * Setters return this builder through apply so calls chain, and passing null clears a field.
     */
    class Builder(
        private var phones: List<String>? = null,
        private var lastName: String? = null,
        private var emails: String? = null,
        private var firstName: String? = null,
        private var address: PaymentBundleAddress? = null,
        private var annotationError: String? = null
    ) {
        fun phones(phones: List<String>?) = apply { this.phones = phones }

        fun lastName(lastName: String?) = apply { this.lastName = lastName }

        fun emails(emails: String?) = apply { this.emails = emails }

        fun firstName(firstName: String?) = apply { this.firstName = firstName }

        fun address(address: PaymentBundleAddress?) = apply { this.address = address }

        fun annotationError(annotationError: String?) = apply { this.annotationError = annotationError }

        // ImmutableList.copyOf keeps later edits to the caller's list out of the built object, but
        // it throws NullPointerException if that list contains a null element.
        fun build(): PaymentBundleClient =
            PaymentBundleClient(
                phones = phones?.let { ImmutableList.copyOf(it) },
                lastName = lastName,
                emails = emails,
                firstName = firstName,
                address = address,
                annotationError = annotationError
            )
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        /**
         * Fields left unset afterwards keep the stub's values rather than null.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil call, and address uses PaymentBundleAddress's own
         * stub.
         */
        @JvmStatic
        fun stub() =
            PaymentBundleClient(
                phones = RandomUtil.nullableRandomListOf(RandomUtil::randomString)
                    ?.let { ImmutableList.copyOf(it) },
                lastName = RandomUtil.nullableRandomString(),
                emails = RandomUtil.nullableRandomString(),
                firstName = RandomUtil.nullableRandomString(),
                address = RandomUtil.nullableOf(PaymentBundleAddress.Companion::stub),
                annotationError = RandomUtil.nullableRandomString()
            )
    }
}
