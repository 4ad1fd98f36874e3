/*
 * Holds six optional attributes of a child, each null when absent, including a list of Address
 * values and a typed FirstName. An instance comes from the constructor, from Builder's chained
 * setters ending in build, or from stub, which sets nothing. equals and hashCode cover all six
 * fields, so whether two children match depends on list equality of the addresses and on
 * FirstName's own equals.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest.child

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Child_GsonTypeAdapter::class)
open class Child(
    private val height: Double? = null,
    private val weight: Int? = null,
    private val name: String? = null,
    private val addresses: ImmutableList<Address>? = null,
    private val age: Byte? = null,
    private val firstName: FirstName? = null
) {
    open fun height(): Double? = height
    open fun weight(): Int? = weight
    open fun name(): String? = name
    open fun addresses(): ImmutableList<Address>? = addresses
    open fun age(): Byte? = age
    open fun firstName(): FirstName? = firstName

    /**
     * Any Child, including an instance of a subclass, matches when all six fields match, with null
     * equal to null.
     */
    override fun equals(other: Any?): Boolean = other is Child && height == other.height && weight == other.weight && name == other.name && addresses == other.addresses && age == other.age && firstName == other.firstName

    override fun hashCode(): Int = java.util.Objects.hash(height, weight, name, addresses, age, firstName)

    override fun toString(): String = "Child(height=$height, weight=$weight, name=$name, addresses=$addresses, age=$age, firstName=$firstName)"

    open class Builder(
        private var height: Double? = null,
        private var weight: Int? = null,
        private var name: String? = null,
        private var addresses: ImmutableList<Address>? = null,
        private var age: Byte? = null,
        private var firstName: FirstName? = null
    ) {
        open fun height(height: Double?) = apply { this.height = height }
        open fun weight(weight: Int?) = apply { this.weight = weight }
        open fun name(name: String?) = apply { this.name = name }
        /**
         * The list is stored as given, with no copy, since the parameter is already an
         * ImmutableList.
         */
        open fun addresses(addresses: ImmutableList<Address>?) = apply { this.addresses = addresses }
        open fun age(age: Byte?) = apply { this.age = age }
        open fun firstName(firstName: FirstName?) = apply { this.firstName = firstName }
        /**
         * Unset fields stay null, so Builder().build() equals stub(), and both have hashCode
         * Objects.hash of six nulls.
         */
        open fun build(): Child = Child(height, weight, name, addresses, age, firstName)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Child = Child()
    }
}
