/*
 * Holds an immutable pair of optional first and last name strings, both defaulting to null, with
 * copy, destructuring and value equality. Its Builder never throws, since every field may be null.
 * stub() and builderWithDefaults() fill each field through RandomUtil.nullableRandomString().
 */
package com.uber.model.core.generated.edge.services.safety.contacts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Name_GsonTypeAdapter::class)
open class Name(
    private val firstName: String? = null,
    private val lastName: String? = null,
) {
    open fun firstName(): String? = firstName

    open fun lastName(): String? = lastName

    operator fun component1(): String? = firstName()

    operator fun component2(): String? = lastName()

    fun copy(firstName: String? = firstName(), lastName: String? = lastName()): Name =
            Name(firstName, lastName)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Name) {
            return false
        }
        if (firstName() != other.firstName()) {
            return false
        }
        if (lastName() != other.lastName()) {
            return false
        }
        return true
    }

    /**
     * A null field counts as 0, so Name(null, "A") hashes to 0 * 31 + 65 = 65 and Name(null, null)
     * hashes to 0. Equal names hash alike, because equals and hashCode read the same accessors.
     */
    override fun hashCode(): Int = (firstName()?.hashCode() ?: 0) * 31 + (lastName()?.hashCode() ?: 0)

    override fun toString(): String = "Name(firstName=" + firstName() + ", lastName=" + lastName() + ")"

    open class Builder(private var firstName: String? = null,
    private var lastName: String? = null) {
        open fun firstName(firstName: String?): Builder = apply { this.firstName = firstName }
        open fun lastName(lastName: String?): Builder = apply { this.lastName = lastName }
        open fun build(): Name = Name(
                firstName = firstName,
                lastName = lastName)
    }

    /**
     * The returned Builder is seeded with the current values, so calling build() on it without
     * changes yields a Name equal to this one.
     */
    open fun toBuilder(): Builder = Builder(firstName(), lastName())

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = Name(
                firstName = RandomUtil.nullableRandomString(),
                lastName = RandomUtil.nullableRandomString())
    }
}
