/*
 * Holds a route's stop count, a coordinate pair and a list of stop entries, and flattens them into
 * a string map for an analytics event. Values come in through the constructor, Builder, copy or
 * stub. They are read back only through the open accessor methods, which equals, hashCode,
 * toString, addToMap and the component functions all call, so a subclass that overrides an
 * accessor changes all of them at once. The builder paths copy a plain List into an ImmutableList,
 * while the constructor and copy take an ImmutableList as given.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

/**
 * Every field is nullable and defaults to null, so a bare SylaRoMapMetadata() is valid and
 * addToMap writes nothing for it.
 */
open class SylaRoMapMetadata(
    private val stopCount: Int? = null,
    private val latitude: Double? = null,
    private val longitude: Double? = null,
    private val fuelStops: ImmutableList<SylaRoStopMetadata>? = null
) : BaseEvent() {

    open fun stopCount(): Int? = stopCount

    open fun latitude(): Double? = latitude

    open fun longitude(): Double? = longitude

    open fun fuelStops(): ImmutableList<SylaRoStopMetadata>? = fuelStops

    /**
     * Takes a plain List for the stops; build() passes it through ImmutableList.a, and a null list stays
     * null.
     */
    open class Builder(
        private var stopCount: Int? = null,
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var fuelStops: List<SylaRoStopMetadata>? = null
    ) {

        open fun stopCount(stopCount: Int?): Builder = apply { this.stopCount = stopCount }
        open fun latitude(latitude: Double?): Builder = apply { this.latitude = latitude }
        open fun longitude(longitude: Double?): Builder = apply { this.longitude = longitude }
        open fun fuelStops(fuelStops: List<SylaRoStopMetadata>?): Builder = apply { this.fuelStops = fuelStops }
        /**
         * copyOf takes a snapshot, so changes made to the passed List after build() do not reach
         * the built object; Guava throws NullPointerException if the list holds a null element.
         */
        open fun build(): SylaRoMapMetadata = SylaRoMapMetadata(
            stopCount = stopCount,
            latitude = latitude,
            longitude = longitude,
            fuelStops = fuelStops?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * Feeds the stored stop list back into the builder's List slot, so build() runs it through
     * ImmutableList.a again.
     */
    open fun toBuilder(): Builder = Builder(
        stopCount = stopCount(),
        latitude = latitude(),
        longitude = longitude(),
        fuelStops = fuelStops()
    )

    companion object {
        // All fields start as null.
        @JvmStatic
        fun builder() = Builder()

        // Unlike builder(), the fields start at whatever stub() produced, so callers must
        // overwrite or clear any field they care about.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Instance filled with random values, for tests.
        @JvmStatic
        fun stub() = SylaRoMapMetadata(
            stopCount = RandomUtil.nullableRandomInt(),
            latitude = RandomUtil.nullableRandomDouble(),
            longitude = RandomUtil.nullableRandomDouble(),
            fuelStops = RandomUtil.nullableRandomListOf { SylaRoStopMetadata.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * Uses the runtime class, so a subclass instance reports the subclass's simple name.
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * Adds one entry per non-null field under prefix plus field name, replacing any existing
     * entry, and skips null fields. Example: prefix "route." with stopCount 3 and latitude 12.5
     * gives "route.stopCount"="3" and "route.latitude"="12.5". An empty stop list is still
     * written, as the JSON text [], and a new Gson is built on each call.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        stopCount()?.let { map.put(prefix + "stopCount", it.toString()) }
        latitude()?.let { map.put(prefix + "latitude", it.toString()) }
        longitude()?.let { map.put(prefix + "longitude", it.toString()) }
        // The stop list is stored as JSON.
        fuelStops()?.let { map.put(prefix + "fuelStops", GsonBuilder().create().toJson(it)) }
    }

    /**
     * Supports destructuring in constructor order, as val (count, lat, lon, stops) = metadata.
     */
    operator fun component1(): Int? = stopCount()

    operator fun component2(): Double? = latitude()

    operator fun component3(): Double? = longitude()

    operator fun component4(): ImmutableList<SylaRoStopMetadata>? = fuelStops()

    /**
     * Each argument defaults to the current value, so only the named ones change; the list is
     * passed on as it is, not copied again.
     */
    fun copy(
        stopCount: Int? = stopCount(),
        latitude: Double? = latitude(),
        longitude: Double? = longitude(),
        fuelStops: ImmutableList<SylaRoStopMetadata>? = fuelStops()
    ): SylaRoMapMetadata = SylaRoMapMetadata(stopCount, latitude, longitude, fuelStops)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-check, not a class comparison, so a subclass instance can equal a base
        // instance that holds the same values.
        if (other !is SylaRoMapMetadata) return false
        return stopCount() == other.stopCount() &&
            latitude() == other.latitude() &&
            longitude() == other.longitude() &&
            fuelStops() == other.fuelStops()
    }

    /**
     * Folds the fields in constructor order with multiplier 31, counting null as 0, and Int
     * overflow wraps. Example: stopCount 2 with every other field null gives ((2*31)*31)*31 =
     * 59582.
     */
    override fun hashCode(): Int =
        (((stopCount()?.hashCode() ?: 0) * 31 +
            (latitude()?.hashCode() ?: 0)) * 31 +
            (longitude()?.hashCode() ?: 0)) * 31 +
            (fuelStops()?.hashCode() ?: 0)

    /**
     * Null fields print as "null", and the list prints through its own toString.
     */
    override fun toString(): String =
        "SylaRoMapMetadata(stopCount=" + stopCount() + ", latitude=" + latitude() + ", longitude=" +
            longitude() + ", fuelStops=" + fuelStops() + ")"
}
