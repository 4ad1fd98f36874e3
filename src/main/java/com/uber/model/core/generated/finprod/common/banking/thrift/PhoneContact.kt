/*
 * Pairs an optional contact type with an optional phone in an immutable value that can be built,
 * copied or destructured in type-then-phone order. Equality compares both fields through their
 * accessors, and hashCode folds the same two fields, so equal instances hash equally. The
 * companion's stub assembles a sample from RandomUtil and Phone.Companion::stub, and
 * builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.finprod.common.banking.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.core_services.common.Phone
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PhoneContact_GsonTypeAdapter::class)
open class PhoneContact(
    private val type: ContactType? = null,
    private val phone: Phone? = null
) {

    open fun type(): ContactType? = type

    open fun phone(): Phone? = phone

    open fun toBuilder(): Builder = Builder(
        type = type(), 
        phone = phone()
    )

    operator fun component1(): ContactType? = type()

    operator fun component2(): Phone? = phone()

    fun copy(type: ContactType? = this.type(), phone: Phone? = this.phone()): PhoneContact = PhoneContact(
        type = type, 
        phone = phone
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneContact) return false
        if (type() != other.type()) return false
        if (phone() != other.phone()) return false
        return true
    }

    /**
     * Both fields null gives 0, and a type that hashes to 2 with a null phone gives 2 * 31 = 62.
     */
    override fun hashCode(): Int = (type()?.hashCode() ?: 0) * 31 + (phone()?.hashCode() ?: 0)

    override fun toString(): String = "PhoneContact(type=${type()}, phone=${phone()})"

    /**
     * Each setter returns the same builder so calls can chain, and build leaves the builder's
     * state intact, so one builder can produce several equal instances.
     */
    open class Builder(
        private var type: ContactType? = null, 
        private var phone: Phone? = null
    ) {
        open fun type(type: ContactType?): Builder = apply { this.type = type }
        open fun phone(phone: Phone?): Builder = apply { this.phone = phone }
        open fun build(): PhoneContact = PhoneContact(
            type = type, 
            phone = phone
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PhoneContact = PhoneContact(
            type = RandomUtil.nullableRandomMemberOf(ContactType::class.java), 
            phone = RandomUtil.nullableOf(Phone.Companion::stub)
        )
    }
}
