/*
 * Holds ten nullable address fields, set once through the primary constructor, and exposes each
 * through an open accessor of the same name. Equality, hashing and toString are written out by
 * hand over those same ten fields. The nested Builder collects values in mutable vars and passes
 * them by position to that constructor. The GsonSerializable annotation names
 * Address_GsonTypeAdapter as the JSON adapter.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Address_GsonTypeAdapter::class)
open class Address(
    private val address1: String? = null,
    private val aptOrSuite: String? = null,
    private val city: String? = null,
    private val country: String? = null,
    private val postalCode: String? = null,
    private val region: String? = null,
    private val title: String? = null,
    private val uuid: UUID? = null,
    private val eaterFormattedAddress: String? = null,
    private val subtitle: String? = null
) {
    open fun address1(): String? = address1
    open fun aptOrSuite(): String? = aptOrSuite
    open fun city(): String? = city
    open fun country(): String? = country
    open fun postalCode(): String? = postalCode
    open fun region(): String? = region
    open fun title(): String? = title
    open fun uuid(): UUID? = uuid
    open fun eaterFormattedAddress(): String? = eaterFormattedAddress
    open fun subtitle(): String? = subtitle

    /**
     * Compares the private fields directly, not through the open accessors, so a subclass that
     * overrides an accessor does not change equality. A field added to the class must also be
     * added here, to hashCode and to toString.
     */
    override fun equals(other: Any?): Boolean = other is Address && address1 == other.address1 && aptOrSuite == other.aptOrSuite && city == other.city && country == other.country && postalCode == other.postalCode && region == other.region && title == other.title && uuid == other.uuid && eaterFormattedAddress == other.eaterFormattedAddress && subtitle == other.subtitle

    /**
     * Objects.hash accepts nulls, so an all-null Address hashes without error. Equal Addresses
     * hash alike because both methods use the same fields.
     */
    override fun hashCode(): Int = java.util.Objects.hash(address1, aptOrSuite, city, country, postalCode, region, title, uuid, eaterFormattedAddress, subtitle)

    override fun toString(): String = "Address(address1=$address1, aptOrSuite=$aptOrSuite, city=$city, country=$country, postalCode=$postalCode, region=$region, title=$title, uuid=$uuid, eaterFormattedAddress=$eaterFormattedAddress, subtitle=$subtitle)"

    open class Builder(
        private var address1: String? = null,
        private var aptOrSuite: String? = null,
        private var city: String? = null,
        private var country: String? = null,
        private var postalCode: String? = null,
        private var region: String? = null,
        private var title: String? = null,
        private var uuid: UUID? = null,
        private var eaterFormattedAddress: String? = null,
        private var subtitle: String? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls chain, and passing null
         * clears a value set earlier.
         */
        open fun address1(address1: String?) = apply { this.address1 = address1 }
        open fun aptOrSuite(aptOrSuite: String?) = apply { this.aptOrSuite = aptOrSuite }
        open fun city(city: String?) = apply { this.city = city }
        open fun country(country: String?) = apply { this.country = country }
        open fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }
        open fun region(region: String?) = apply { this.region = region }
        open fun title(title: String?) = apply { this.title = title }
        open fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        open fun eaterFormattedAddress(eaterFormattedAddress: String?) = apply { this.eaterFormattedAddress = eaterFormattedAddress }
        open fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        /**
         * Arguments go by position, so their order must match the primary constructor. Later
         * setter calls change only the builder's vars, not an Address already built.
         */
        open fun build(): Address = Address(address1, aptOrSuite, city, country, postalCode, region, title, uuid, eaterFormattedAddress, subtitle)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Equal under equals to builder().build(), since both leave all ten fields null.
         */
        @JvmStatic
        fun stub(): Address = Address()
    }
}
