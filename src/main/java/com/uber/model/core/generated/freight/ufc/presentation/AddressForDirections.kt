/*
 * Models an address as six optional strings in an immutable object: two address lines, city,
 * state, postal code and country. Every read inside the class goes through the open accessors, so
 * a subclass override changes all helpers together. Edits go through copy, or through toBuilder,
 * Builder setters and build, and each yields a new instance. The companion supplies empty, stub
 * and stub-seeded builders.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddressForDirections_GsonTypeAdapter::class)
open class AddressForDirections(
    private val address1: String? = null,
    private val address2: String? = null,
    private val city: String? = null,
    private val state: String? = null,
    private val postalCode: String? = null,
    private val country: String? = null
) {

    open fun address1(): String? {
        return address1
    }

    open fun address2(): String? {
        return address2
    }

    open fun city(): String? {
        return city
    }

    open fun state(): String? {
        return state
    }

    open fun postalCode(): String? {
        return postalCode
    }

    open fun country(): String? {
        return country
    }

    /**
     * Snapshots all six current values into a fresh Builder, so later setter calls leave this
     * instance untouched.
     */
    open fun toBuilder(): Builder {
        return Builder(
            address1 = address1(),
            address2 = address2(),
            city = city(),
            state = state(),
            postalCode = postalCode(),
            country = country()
        )
    }

    /**
     * componentN follows constructor order, so val (line1, line2, city) = address takes the first
     * three fields. Reordering would silently reassign values, because all six share the type
     * String?.
     */
    operator fun component1(): String? {
        return address1()
    }

    operator fun component2(): String? {
        return address2()
    }

    operator fun component3(): String? {
        return city()
    }

    operator fun component4(): String? {
        return state()
    }

    operator fun component5(): String? {
        return postalCode()
    }

    operator fun component6(): String? {
        return country()
    }

    fun copy(
        address1: String? = this.address1(),
        address2: String? = this.address2(),
        city: String? = this.city(),
        state: String? = this.state(),
        postalCode: String? = this.postalCode(),
        country: String? = this.country()
    ): AddressForDirections {
        // Arguments pass by position in constructor order. Since every field is a String?, a
        // swapped pair here would still compile.
        return AddressForDirections(address1, address2, city, state, postalCode, country)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddressForDirections) {
            return false
        }
        // Fields are compared one by one with null-aware ==, returning at the first difference.
        // Two addresses with all fields null are equal.
        if (address1() != other.address1()) {
            return false
        }
        if (address2() != other.address2()) {
            return false
        }
        if (city() != other.city()) {
            return false
        }
        if (state() != other.state()) {
            return false
        }
        if (postalCode() != other.postalCode()) {
            return false
        }
        if (country() != other.country()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and the running value is multiplied by 31 before each next field.
        // With only country = "US", every earlier step stays 0 and the result is 85 * 31 + 83 =
        // 2718. Int overflow wraps.
        var result = address1()?.hashCode() ?: 0
        result = result * 31 + (address2()?.hashCode() ?: 0)
        result = result * 31 + (city()?.hashCode() ?: 0)
        result = result * 31 + (state()?.hashCode() ?: 0)
        result = result * 31 + (postalCode()?.hashCode() ?: 0)
        result = result * 31 + (country()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressForDirections(address1=" + address1() + ", address2=" + address2() + ", city=" + city() +
            ", state=" + state() + ", postalCode=" + postalCode() + ", country=" + country() + ")"
    }

    /**
     * The mutable counterpart: each setter overwrites one field and returns the same Builder, so
     * calls chain and the last write wins.
     */
    open class Builder(
        private var address1: String? = null,
        private var address2: String? = null,
        private var city: String? = null,
        private var state: String? = null,
        private var postalCode: String? = null,
        private var country: String? = null
    ) {
        open fun address1(address1: String?): Builder {
            this.address1 = address1
            return this
        }

        open fun address2(address2: String?): Builder {
            this.address2 = address2
            return this
        }

        open fun city(city: String?): Builder {
            this.city = city
            return this
        }

        open fun state(state: String?): Builder {
            this.state = state
            return this
        }

        open fun postalCode(postalCode: String?): Builder {
            this.postalCode = postalCode
            return this
        }

        open fun country(country: String?): Builder {
            this.country = country
            return this
        }

        /**
         * Copies the current values into a new instance. The builder stays usable, and calling
         * build again gives an equal instance unless fields change in between.
         */
        open fun build(): AddressForDirections {
            return AddressForDirections(
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                postalCode = postalCode,
                country = country
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Begins from stub() values instead of nulls. Use builder() when every field should
            // start null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AddressForDirections {
            return AddressForDirections(
                address1 = RandomUtil.nullableRandomString(),
                address2 = RandomUtil.nullableRandomString(),
                city = RandomUtil.nullableRandomString(),
                state = RandomUtil.nullableRandomString(),
                postalCode = RandomUtil.nullableRandomString(),
                country = RandomUtil.nullableRandomString()
            )
        }
    }
}
