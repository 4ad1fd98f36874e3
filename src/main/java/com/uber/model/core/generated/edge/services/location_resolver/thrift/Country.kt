/*
 * Holds one optional country field as an immutable value with field-based equality. The Builder
 * collects the field before build, and stub returns the all-null instance.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Country_GsonTypeAdapter::class)
open class Country(
    private val countryIso2: String? = null
) {
    open fun countryIso2(): String? = countryIso2

    override fun equals(other: Any?): Boolean = other is Country && countryIso2 == other.countryIso2

    /**
     * Objects.hash over one element gives 31 plus that element's hash, so a null field hashes to
     * 31.
     */
    override fun hashCode(): Int = java.util.Objects.hash(countryIso2)

    override fun toString(): String = "Country(countryIso2=$countryIso2)"

    open class Builder(
        private var countryIso2: String? = null
    ) {
        open fun countryIso2(countryIso2: String?) = apply { this.countryIso2 = countryIso2 }
        /**
         * Each call makes a new instance from the current field, so one builder can produce
         * several.
         */
        open fun build(): Country = Country(countryIso2)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Country = Country()
    }
}
