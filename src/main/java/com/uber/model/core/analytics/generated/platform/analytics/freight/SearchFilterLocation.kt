/*
 * Holds a freight search filter location (a required location string plus optional latitude,
 * longitude, radius and type) as an immutable analytics event, and flattens it into string
 * key/value pairs. Values come in through the constructor, the Builder or the companion factories,
 * and toBuilder and copy start from an existing instance's values. addToMap writes only the fields
 * that are set and gives the radius its own extended prefix, so its keys nest below this one.
 * equals, hashCode, toString, copy and the componentN functions give data-class style value
 * behaviour to an open class.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class SearchFilterLocation(
    private val location: String,
    private val latitude: Double? = null,
    private val longitude: Double? = null,
    private val radius: LocationRadius? = null,
    private val type: SearchFilterLocationType? = null,
) : BaseEvent() {

    open fun location(): String = location

    open fun latitude(): Double? = latitude

    open fun longitude(): Double? = longitude

    open fun radius(): LocationRadius? = radius

    open fun type(): SearchFilterLocationType? = type

    /**
     * The Builder receives the current values, so changing one field and calling build leaves this
     * instance untouched.
     */
    open fun toBuilder(): Builder = Builder(location(), latitude(), longitude(), radius(), type())

    /**
     * A null optional field adds no key at all rather than an empty value; for example, prefix
     * "filter." with only location set yields the single entry "filter.location".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "location"] = location()
        latitude()?.let { map[prefix + "latitude"] = it.toString() }
        longitude()?.let { map[prefix + "longitude"] = it.toString() }
        // The radius writes its own entries with the prefix extended by "radius.", so under
        // "filter." its keys start with "filter.radius.".
        radius()?.addToMap("${prefix}radius.", map)
        type()?.let { map[prefix + "type"] = it.toString() }
    }

    /**
     * Uses the runtime class, so a subclass of this open class reports its own simple name.
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    /**
     * component1 through component5 follow constructor order, which allows destructuring such as
     * val (location, lat) = event.
     */
    fun component1(): String = location()

    fun component2(): Double? = latitude()

    fun component3(): Double? = longitude()

    fun component4(): LocationRadius? = radius()

    fun component5(): SearchFilterLocationType? = type()

    fun copy(
        location: String = this.location(),
        latitude: Double? = this.latitude(),
        longitude: Double? = this.longitude(),
        radius: LocationRadius? = this.radius(),
        type: SearchFilterLocationType? = this.type(),
    ): SearchFilterLocation = SearchFilterLocation(location, latitude, longitude, radius, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchFilterLocation) {
            return false
        }
        if (location() != other.location()) {
            return false
        }
        if (latitude() != other.latitude()) {
            return false
        }
        if (longitude() != other.longitude()) {
            return false
        }
        if (radius() != other.radius()) {
            return false
        }
        return type() == other.type()
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null; with only
        // location set, the result is location.hashCode() times 923521 (31 to the fourth),
        // wrapping on Int overflow.
        return (((location().hashCode() * 31 + (latitude()?.hashCode() ?: 0)) * 31 +
            (longitude()?.hashCode() ?: 0)) * 31 +
            (radius()?.hashCode() ?: 0)) * 31 + (type()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SearchFilterLocation(location=" + location() + ", latitude=" + latitude() + ", longitude=" + longitude() +
            ", radius=" + radius() + ", type=" + type() + ")"
    }

    open class Builder(
        private var location: String? = null,
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var radius: LocationRadius? = null,
        private var type: SearchFilterLocationType? = null,
    ) {
        open fun location(location: String): Builder = apply { this.location = location }
        open fun latitude(latitude: Double?): Builder = apply { this.latitude = latitude }
        open fun longitude(longitude: Double?): Builder = apply { this.longitude = longitude }
        open fun radius(radius: LocationRadius?): Builder = apply { this.radius = radius }
        open fun type(type: SearchFilterLocationType?): Builder = apply { this.type = type }
        /**
         * Only location is required: build throws NullPointerException if it was never set, while
         * every other field may stay null.
         */
        open fun build(): SearchFilterLocation {
            val location = this.location ?: throw NullPointerException("location is null!")
            return SearchFilterLocation(location, latitude, longitude, radius, type)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SearchFilterLocation = SearchFilterLocation(
            location = RandomUtil.randomString(),
            latitude = RandomUtil.nullableRandomDouble(),
            longitude = RandomUtil.nullableRandomDouble(),
            radius = RandomUtil.nullableOf<LocationRadius>(LocationRadius.Companion::stub),
            type = RandomUtil.nullableRandomMemberOf(SearchFilterLocationType::class.java),
        )
    }
}
