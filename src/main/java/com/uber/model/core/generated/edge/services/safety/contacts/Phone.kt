/*
 * Wraps a single required PhoneNumber in an immutable value object whose copy, destructuring and
 * equality all delegate to that number. Builder.build() throws a NullPointerException when no
 * number was set. stub() builds a Phone by passing a random string from RandomUtil to
 * PhoneNumber.Companion::wrap.
 */
package com.uber.model.core.generated.edge.services.safety.contacts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.contact.PhoneNumber
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Phone_GsonTypeAdapter::class)
open class Phone(
    private val phoneNumber: PhoneNumber,
) {
    open fun phoneNumber(): PhoneNumber = phoneNumber

    operator fun component1(): PhoneNumber = phoneNumber()

    fun copy(phoneNumber: PhoneNumber = phoneNumber()): Phone = Phone(phoneNumber)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Phone) {
            return false
        }
        if (phoneNumber() != other.phoneNumber()) {
            return false
        }
        return true
    }

    /**
     * Hashing only the wrapped number keeps hashCode consistent with equals, which compares
     * nothing else.
     */
    override fun hashCode(): Int = phoneNumber().hashCode()

    override fun toString(): String = "Phone(phoneNumber=" + phoneNumber() + ")"

    open class Builder(private var phoneNumber: PhoneNumber? = null) {
        open fun phoneNumber(phoneNumber: PhoneNumber): Builder = apply { this.phoneNumber = phoneNumber }
        open fun build(): Phone = Phone(
                phoneNumber = phoneNumber ?: throw NullPointerException("phoneNumber is null!"))
    }

    /**
     * The Builder returned here already holds a number, so calling build() on it cannot reach the
     * null check.
     */
    open fun toBuilder(): Builder = Builder(phoneNumber())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = Phone(
                phoneNumber = RandomUtil.randomStringTypedef(PhoneNumber.Companion::wrap))
    }
}
