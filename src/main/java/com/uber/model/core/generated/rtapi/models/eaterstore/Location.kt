/*
 * Holds an optional location kind, a string-to-string geo map, an address, and a longitude and
 * latitude, each null unless set through the constructor or the builder. Values are read through
 * open accessors. Equality and hashing use all five fields. stub() gives an empty instance and
 * builder() a filled one.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(Location_GsonTypeAdapter::class)
open class Location(
    private val locationType: LocationType? = null,
    private val geo: ImmutableMap<String, String>? = null,
    private val address: Address? = null,
    private val longitude: Double? = null,
    private val latitude: Double? = null
) {
    open fun locationType(): LocationType? = locationType
    open fun geo(): ImmutableMap<String, String>? = geo
    open fun address(): Address? = address
    open fun longitude(): Double? = longitude
    open fun latitude(): Double? = latitude

    /**
     * Because the test is "is Location", a subclass instance holding the same five values also
     * compares equal. The geo maps compare by entries, not by insertion order.
     */
    override fun equals(other: Any?): Boolean = other is Location && locationType == other.locationType && geo == other.geo && address == other.address && longitude == other.longitude && latitude == other.latitude

    /**
     * Null fields count as 0 in Objects.hash, so the all-null stub() hashes to 31^5 = 28629151.
     */
    override fun hashCode(): Int = java.util.Objects.hash(locationType, geo, address, longitude, latitude)

    override fun toString(): String = "Location(locationType=$locationType, geo=$geo, address=$address, longitude=$longitude, latitude=$latitude)"

    open class Builder(
        private var locationType: LocationType? = null,
        private var geo: ImmutableMap<String, String>? = null,
        private var address: Address? = null,
        private var longitude: Double? = null,
        private var latitude: Double? = null
    ) {
        open fun locationType(locationType: LocationType?) = apply { this.locationType = locationType }
        open fun geo(geo: ImmutableMap<String, String>?) = apply { this.geo = geo }
        open fun address(address: Address?) = apply { this.address = address }
        open fun longitude(longitude: Double?) = apply { this.longitude = longitude }
        open fun latitude(latitude: Double?) = apply { this.latitude = latitude }
        /**
         * build() leaves the builder's slots in place, so one builder can produce several
         * instances that share the same map and address references.
         */
        open fun build(): Location = Location(locationType, geo, address, longitude, latitude)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): Location = Location()
    }
}
