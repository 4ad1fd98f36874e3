/*
 * Holds an immutable contact card made of a phone number, a header and a title, and offers a
 * mutable Builder plus companion factories for empty, random and copied builders. The Builder
 * takes the phone number in one of two ways: as a finished value, or through a nested
 * PhoneNumber.Builder that it creates on demand. Once the nested builder exists, it owns the phone
 * number, and setting a direct value throws. build() requires header and title, but falls back to
 * a default phone number.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.communications.PhoneNumber
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContactCard_GsonTypeAdapter::class)
data class ContactCard(
    @get:JvmName("phoneNumber") val phoneNumber: PhoneNumber,
    @get:JvmName("header") val header: String,
    @get:JvmName("title") val title: String
) {

    open class Builder(
            private var phoneNumber: PhoneNumber? = null,
            private var header: String? = null,
            private var title: String? = null
            ) {

        /**
         * Stays null until phoneNumberBuilder() is called; after that, this builder, not the
         * phoneNumber field, supplies the value at build time.
         */
        private var _phoneNumberBuilder: PhoneNumber.Builder? = null

        open fun phoneNumber(phoneNumber: PhoneNumber) = apply {
            // Without this check, a value set here after phoneNumberBuilder() would be silently
            // ignored, because build() prefers the nested builder's result.
            if (this._phoneNumberBuilder != null) {
                throw IllegalStateException(
                    "Cannot set phoneNumber after calling phoneNumberBuilder()")
            }
            this.phoneNumber = phoneNumber
        }

        open fun header(header: String) = apply { this.header = header }

        open fun title(title: String) = apply { this.title = title }

        open fun build(): ContactCard {
            val builderPhoneNumber = _phoneNumberBuilder
            // The phone number is taken in this order: the nested builder's result, then the
            // direct value, then an empty PhoneNumber.builder().build().
            return ContactCard(
                    phoneNumber = builderPhoneNumber?.build() ?:
                    phoneNumber ?:
                    PhoneNumber.builder().build(),
                    header = header ?: throw NullPointerException("header is null!"),
                    title = title ?: throw NullPointerException("title is null!")
            )
        }

        /**
         * Creates the nested builder lazily and seeds it from any phone number already set. It
         * then clears that field so only one source remains, and later calls return the same
         * instance for in-place edits.
         */
        open fun phoneNumberBuilder(): PhoneNumber.Builder {
            var builder = _phoneNumberBuilder
            if (builder == null) {
                val existingValue = this.phoneNumber
                if (existingValue != null) {
                    this.phoneNumber = null
                    builder = existingValue.toBuilder()
                } else {
                    builder = PhoneNumber.builder()
                }
                _phoneNumberBuilder = builder
            }
            return builder
        }
    }


    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ContactCard(
                phoneNumber = PhoneNumber.stub(),
                header = RandomUtil.randomString(),
                title = RandomUtil.randomString()
                )
    }

    /**
     * The phone number goes in as a direct value, so a later phoneNumberBuilder() call turns it
     * into a nested builder.
     */
    fun toBuilder(): Builder {
        return Builder(phoneNumber, header, title)
    }
}
