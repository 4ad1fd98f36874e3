/*
 * Holds one optional name, made through the constructor, Builder or an empty stub. Equality and
 * hashing use that name alone, so two addresses with the same name, or both without one, are
 * equal.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest.child

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Address_GsonTypeAdapter::class)
open class Address(
    private val name: String? = null
) {
    open fun name(): String? = name

    override fun equals(other: Any?): Boolean = other is Address && name == other.name

    override fun hashCode(): Int = java.util.Objects.hash(name)

    override fun toString(): String = "Address(name=$name)"

    open class Builder(
        private var name: String? = null
    ) {
        open fun name(name: String?) = apply { this.name = name }
        /**
         * Each call makes a new Address from the builder's current name, and the builder is not
         * reset, so it can be reused.
         */
        open fun build(): Address = Address(name)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Address = Address()
    }
}
