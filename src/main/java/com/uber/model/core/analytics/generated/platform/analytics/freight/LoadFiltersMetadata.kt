/*
 * Carries twenty optional values, from source and destination places and coordinates to a list of
 * strings, flags, map position and a uuid string, as one event object, and flattens the non-null
 * ones into a string map under a caller-supplied key prefix. Every value is read back through open
 * accessors, and equals, hashCode, toString, copy, the numbered component functions and toBuilder
 * all go through those accessors rather than the fields. A mutable nested Builder, obtained from
 * builder(), toBuilder() or builderWithDefaults(), collects values and turns the plain list into
 * an ImmutableList only when build() runs. stub() fills every slot from RandomUtil, and
 * builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import app.analytics4.BaseEvent

/**
 * Every constructor parameter defaults to null, so a caller may set any subset by name. The class
 * and its accessors are open, so a subclass that overrides an accessor also changes what addToMap,
 * equals, hashCode, toString, copy and toBuilder see, because they never touch the backing fields.
 */
open class LoadFiltersMetadata(
    private val sourceDateEpochLocal: Double? = null,
    private val sourceLocality: String? = null,
    private val sourceAdminAreaLevel1: String? = null,
    private val sourceLatitude: Double? = null,
    private val sourceLongitude: Double? = null,
    private val destinationLocality: String? = null,
    private val destinationAdminAreaLevel1: String? = null,
    private val destinationLatitude: Double? = null,
    private val destinationLongitude: Double? = null,
    private val equipment: String? = null,
    private val distanceTypes: ImmutableList<String>? = null,
    private val searchMode: String? = null,
    private val sourceNearYou: Boolean? = null,
    private val useContinuousToken: Boolean? = null,
    private val onFilterConfirm: Boolean? = null,
    private val mapLatitude: Double? = null,
    private val mapLongtitude: Double? = null,
    private val mapAltitude: Double? = null,
    private val mapZoomLevel: Double? = null,
    private val searchUuid: String? = null
) : BaseEvent() {
    /**
     * Each accessor returns its stored value unchanged, null included; these twenty functions are
     * the only route the rest of the class uses to read the values.
     */
    open fun sourceDateEpochLocal(): Double? = sourceDateEpochLocal
    open fun sourceLocality(): String? = sourceLocality
    open fun sourceAdminAreaLevel1(): String? = sourceAdminAreaLevel1
    open fun sourceLatitude(): Double? = sourceLatitude
    open fun sourceLongitude(): Double? = sourceLongitude
    open fun destinationLocality(): String? = destinationLocality
    open fun destinationAdminAreaLevel1(): String? = destinationAdminAreaLevel1
    open fun destinationLatitude(): Double? = destinationLatitude
    open fun destinationLongitude(): Double? = destinationLongitude
    open fun equipment(): String? = equipment
    open fun distanceTypes(): ImmutableList<String>? = distanceTypes
    open fun searchMode(): String? = searchMode
    open fun sourceNearYou(): Boolean? = sourceNearYou
    open fun useContinuousToken(): Boolean? = useContinuousToken
    open fun onFilterConfirm(): Boolean? = onFilterConfirm
    open fun mapLatitude(): Double? = mapLatitude
    open fun mapLongtitude(): Double? = mapLongtitude
    open fun mapAltitude(): Double? = mapAltitude
    open fun mapZoomLevel(): Double? = mapZoomLevel
    open fun searchUuid(): String? = searchUuid

    /**
     * Writes one entry per non-null value and skips nulls entirely, so a null leaves any entry the
     * map already holds under that key untouched, while a non-null value overwrites it. Example:
     * with prefix "f." and sourceLatitude 37.5 and sourceLocality null, the map gains
     * "f.sourceLatitude" -> "37.5" and no "f.sourceLocality" key at all. An empty distanceTypes
     * list is still non-null and is written as "[]".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Double values use Kotlin's toString, so whole numbers keep a fraction ("12.0") and large
        // magnitudes switch to exponent form, as 1.0E10.
        sourceDateEpochLocal()?.let { map[prefix + "sourceDateEpochLocal"] = it.toString() }
        sourceLocality()?.let { map[prefix + "sourceLocality"] = it.toString() }
        sourceAdminAreaLevel1()?.let { map[prefix + "sourceAdminAreaLevel1"] = it.toString() }
        sourceLatitude()?.let { map[prefix + "sourceLatitude"] = it.toString() }
        sourceLongitude()?.let { map[prefix + "sourceLongitude"] = it.toString() }
        destinationLocality()?.let { map[prefix + "destinationLocality"] = it.toString() }
        destinationAdminAreaLevel1()?.let { map[prefix + "destinationAdminAreaLevel1"] = it.toString() }
        destinationLatitude()?.let { map[prefix + "destinationLatitude"] = it.toString() }
        destinationLongitude()?.let { map[prefix + "destinationLongitude"] = it.toString() }
        equipment()?.let { map[prefix + "equipment"] = it.toString() }
        // The list is written as a single string through toJson rather than toString. A new GsonBuilder
        // instance is created on every call where the list is non-null.
        distanceTypes()?.let { map[prefix + "distanceTypes"] = GsonBuilder().create().toJson(it) }
        searchMode()?.let { map[prefix + "searchMode"] = it.toString() }
        // Boolean values become the strings "true" or "false"; the same holds for the two flags
        // that follow.
        sourceNearYou()?.let { map[prefix + "sourceNearYou"] = it.toString() }
        useContinuousToken()?.let { map[prefix + "useContinuousToken"] = it.toString() }
        onFilterConfirm()?.let { map[prefix + "onFilterConfirm"] = it.toString() }
        mapLatitude()?.let { map[prefix + "mapLatitude"] = it.toString() }
        mapLongtitude()?.let { map[prefix + "mapLongtitude"] = it.toString() }
        mapAltitude()?.let { map[prefix + "mapAltitude"] = it.toString() }
        mapZoomLevel()?.let { map[prefix + "mapZoomLevel"] = it.toString() }
        searchUuid()?.let { map[prefix + "searchUuid"] = it.toString() }
    }

    /**
     * Reads the runtime class, so an instance of a subclass reports the subclass's simple name
     * rather than LoadFiltersMetadata.
     */
    override fun schemaName(): String = this::class.java.simpleName

    /**
     * Numbered in constructor parameter order, from component1 for sourceDateEpochLocal to
     * component20 for searchUuid. Each delegates to the matching accessor, so an overridden
     * accessor changes the component result too.
     */
    fun component1(): Double? = sourceDateEpochLocal()
    fun component2(): String? = sourceLocality()
    fun component3(): String? = sourceAdminAreaLevel1()
    fun component4(): Double? = sourceLatitude()
    fun component5(): Double? = sourceLongitude()
    fun component6(): String? = destinationLocality()
    fun component7(): String? = destinationAdminAreaLevel1()
    fun component8(): Double? = destinationLatitude()
    fun component9(): Double? = destinationLongitude()
    fun component10(): String? = equipment()
    fun component11(): ImmutableList<String>? = distanceTypes()
    fun component12(): String? = searchMode()
    fun component13(): Boolean? = sourceNearYou()
    fun component14(): Boolean? = useContinuousToken()
    fun component15(): Boolean? = onFilterConfirm()
    fun component16(): Double? = mapLatitude()
    fun component17(): Double? = mapLongtitude()
    fun component18(): Double? = mapAltitude()
    fun component19(): Double? = mapZoomLevel()
    fun component20(): String? = searchUuid()

    /**
     * Each default is taken from the current accessors, so copy(searchMode = "x") returns a new
     * object equal to this one except for searchMode. Passing null explicitly clears a value
     * instead of keeping it. The result is always a plain LoadFiltersMetadata, even when called on
     * a subclass, and distanceTypes is handed to the new object as the same list reference.
     */
    fun copy(
        sourceDateEpochLocal: Double? = sourceDateEpochLocal(),
        sourceLocality: String? = sourceLocality(),
        sourceAdminAreaLevel1: String? = sourceAdminAreaLevel1(),
        sourceLatitude: Double? = sourceLatitude(),
        sourceLongitude: Double? = sourceLongitude(),
        destinationLocality: String? = destinationLocality(),
        destinationAdminAreaLevel1: String? = destinationAdminAreaLevel1(),
        destinationLatitude: Double? = destinationLatitude(),
        destinationLongitude: Double? = destinationLongitude(),
        equipment: String? = equipment(),
        distanceTypes: ImmutableList<String>? = distanceTypes(),
        searchMode: String? = searchMode(),
        sourceNearYou: Boolean? = sourceNearYou(),
        useContinuousToken: Boolean? = useContinuousToken(),
        onFilterConfirm: Boolean? = onFilterConfirm(),
        mapLatitude: Double? = mapLatitude(),
        mapLongtitude: Double? = mapLongtitude(),
        mapAltitude: Double? = mapAltitude(),
        mapZoomLevel: Double? = mapZoomLevel(),
        searchUuid: String? = searchUuid()
    ): LoadFiltersMetadata = LoadFiltersMetadata(sourceDateEpochLocal, sourceLocality, sourceAdminAreaLevel1, sourceLatitude, sourceLongitude, destinationLocality, destinationAdminAreaLevel1, destinationLatitude, destinationLongitude, equipment, distanceTypes, searchMode, sourceNearYou, useContinuousToken, onFilterConfirm, mapLatitude, mapLongtitude, mapAltitude, mapZoomLevel, searchUuid)

    /**
     * Accepts any LoadFiltersMetadata, subclasses included, then compares the twenty values in
     * constructor order and returns false at the first difference. distanceTypes is compared with
     * list equality, so the same strings in the same order match, while a different order does
     * not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadFiltersMetadata) return false
        if (sourceDateEpochLocal() != other.sourceDateEpochLocal()) return false
        if (sourceLocality() != other.sourceLocality()) return false
        if (sourceAdminAreaLevel1() != other.sourceAdminAreaLevel1()) return false
        if (sourceLatitude() != other.sourceLatitude()) return false
        if (sourceLongitude() != other.sourceLongitude()) return false
        if (destinationLocality() != other.destinationLocality()) return false
        if (destinationAdminAreaLevel1() != other.destinationAdminAreaLevel1()) return false
        if (destinationLatitude() != other.destinationLatitude()) return false
        if (destinationLongitude() != other.destinationLongitude()) return false
        if (equipment() != other.equipment()) return false
        if (distanceTypes() != other.distanceTypes()) return false
        if (searchMode() != other.searchMode()) return false
        if (sourceNearYou() != other.sourceNearYou()) return false
        if (useContinuousToken() != other.useContinuousToken()) return false
        if (onFilterConfirm() != other.onFilterConfirm()) return false
        if (mapLatitude() != other.mapLatitude()) return false
        if (mapLongtitude() != other.mapLongtitude()) return false
        if (mapAltitude() != other.mapAltitude()) return false
        if (mapZoomLevel() != other.mapZoomLevel()) return false
        if (searchUuid() != other.searchUuid()) return false
        return true
    }

    /**
     * Folds the values in constructor order with a multiplier of 31, counting null as 0, and Int
     * overflow simply wraps. Example: if only searchUuid is set to s, every earlier step yields 0
     * * 31 + 0 = 0, so the result is s.hashCode(); if every value is null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = sourceDateEpochLocal()?.hashCode() ?: 0
        result = result * 31 + (sourceLocality()?.hashCode() ?: 0)
        result = result * 31 + (sourceAdminAreaLevel1()?.hashCode() ?: 0)
        result = result * 31 + (sourceLatitude()?.hashCode() ?: 0)
        result = result * 31 + (sourceLongitude()?.hashCode() ?: 0)
        result = result * 31 + (destinationLocality()?.hashCode() ?: 0)
        result = result * 31 + (destinationAdminAreaLevel1()?.hashCode() ?: 0)
        result = result * 31 + (destinationLatitude()?.hashCode() ?: 0)
        result = result * 31 + (destinationLongitude()?.hashCode() ?: 0)
        result = result * 31 + (equipment()?.hashCode() ?: 0)
        result = result * 31 + (distanceTypes()?.hashCode() ?: 0)
        result = result * 31 + (searchMode()?.hashCode() ?: 0)
        result = result * 31 + (sourceNearYou()?.hashCode() ?: 0)
        result = result * 31 + (useContinuousToken()?.hashCode() ?: 0)
        result = result * 31 + (onFilterConfirm()?.hashCode() ?: 0)
        result = result * 31 + (mapLatitude()?.hashCode() ?: 0)
        result = result * 31 + (mapLongtitude()?.hashCode() ?: 0)
        result = result * 31 + (mapAltitude()?.hashCode() ?: 0)
        result = result * 31 + (mapZoomLevel()?.hashCode() ?: 0)
        result = result * 31 + (searchUuid()?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every value, printing absent ones as "null", and shows the list through its own
     * toString, such as [a, b], unlike the JSON text addToMap writes. The class name in the text
     * is fixed, so a subclass prints LoadFiltersMetadata too.
     */
    override fun toString(): String =
        "LoadFiltersMetadata(sourceDateEpochLocal=${sourceDateEpochLocal()}, sourceLocality=${sourceLocality()}, sourceAdminAreaLevel1=${sourceAdminAreaLevel1()}, sourceLatitude=${sourceLatitude()}, sourceLongitude=${sourceLongitude()}, destinationLocality=${destinationLocality()}, destinationAdminAreaLevel1=${destinationAdminAreaLevel1()}, destinationLatitude=${destinationLatitude()}, destinationLongitude=${destinationLongitude()}, equipment=${equipment()}, distanceTypes=${distanceTypes()}, searchMode=${searchMode()}, sourceNearYou=${sourceNearYou()}, useContinuousToken=${useContinuousToken()}, onFilterConfirm=${onFilterConfirm()}, mapLatitude=${mapLatitude()}, mapLongtitude=${mapLongtitude()}, mapAltitude=${mapAltitude()}, mapZoomLevel=${mapZoomLevel()}, searchUuid=${searchUuid()})"

    companion object {
        /**
         * Starts from a random stub rather than from nulls, so any value the caller does not set
         * afterwards keeps whatever stub() drew.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Every slot in the returned builder is null until a setter is called.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Draws each value from its own RandomUtil call in constructor order, so two calls give
         * independent instances.
         */
        @JvmStatic
        fun stub(): LoadFiltersMetadata {
            val sourceDateEpochLocal = RandomUtil.nullableRandomDouble()
            val sourceLocality = RandomUtil.nullableRandomString()
            val sourceAdminAreaLevel1 = RandomUtil.nullableRandomString()
            val sourceLatitude = RandomUtil.nullableRandomDouble()
            val sourceLongitude = RandomUtil.nullableRandomDouble()
            val destinationLocality = RandomUtil.nullableRandomString()
            val destinationAdminAreaLevel1 = RandomUtil.nullableRandomString()
            val destinationLatitude = RandomUtil.nullableRandomDouble()
            val destinationLongitude = RandomUtil.nullableRandomDouble()
            val equipment = RandomUtil.nullableRandomString()
            // Each element comes from randomString. The generated list is copied into an
            // ImmutableList only when the generator returned one, so a null result stays null.
            val distanceTypes = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) }
            val searchMode = RandomUtil.nullableRandomString()
            val sourceNearYou = RandomUtil.nullableRandomBoolean()
            val useContinuousToken = RandomUtil.nullableRandomBoolean()
            val onFilterConfirm = RandomUtil.nullableRandomBoolean()
            val mapLatitude = RandomUtil.nullableRandomDouble()
            val mapLongtitude = RandomUtil.nullableRandomDouble()
            val mapAltitude = RandomUtil.nullableRandomDouble()
            val mapZoomLevel = RandomUtil.nullableRandomDouble()
            val searchUuid = RandomUtil.nullableRandomString()
            return LoadFiltersMetadata(sourceDateEpochLocal, sourceLocality, sourceAdminAreaLevel1, sourceLatitude, sourceLongitude, destinationLocality, destinationAdminAreaLevel1, destinationLatitude, destinationLongitude, equipment, distanceTypes, searchMode, sourceNearYou, useContinuousToken, onFilterConfirm, mapLatitude, mapLongtitude, mapAltitude, mapZoomLevel, searchUuid)
        }
    }

    /**
     * Mutable and without synchronization; every setter stores its argument, null included, and
     * returns this same builder for chaining. Unlike the event class, distanceTypes is held here
     * as a plain List.
     */
    open class Builder(
        private var sourceDateEpochLocal: Double? = null,
        private var sourceLocality: String? = null,
        private var sourceAdminAreaLevel1: String? = null,
        private var sourceLatitude: Double? = null,
        private var sourceLongitude: Double? = null,
        private var destinationLocality: String? = null,
        private var destinationAdminAreaLevel1: String? = null,
        private var destinationLatitude: Double? = null,
        private var destinationLongitude: Double? = null,
        private var equipment: String? = null,
        private var distanceTypes: List<String>? = null,
        private var searchMode: String? = null,
        private var sourceNearYou: Boolean? = null,
        private var useContinuousToken: Boolean? = null,
        private var onFilterConfirm: Boolean? = null,
        private var mapLatitude: Double? = null,
        private var mapLongtitude: Double? = null,
        private var mapAltitude: Double? = null,
        private var mapZoomLevel: Double? = null,
        private var searchUuid: String? = null
    ) {
        open fun sourceDateEpochLocal(sourceDateEpochLocal: Double?) = apply { this.sourceDateEpochLocal = sourceDateEpochLocal }
        open fun sourceLocality(sourceLocality: String?) = apply { this.sourceLocality = sourceLocality }
        open fun sourceAdminAreaLevel1(sourceAdminAreaLevel1: String?) = apply { this.sourceAdminAreaLevel1 = sourceAdminAreaLevel1 }
        open fun sourceLatitude(sourceLatitude: Double?) = apply { this.sourceLatitude = sourceLatitude }
        open fun sourceLongitude(sourceLongitude: Double?) = apply { this.sourceLongitude = sourceLongitude }
        open fun destinationLocality(destinationLocality: String?) = apply { this.destinationLocality = destinationLocality }
        open fun destinationAdminAreaLevel1(destinationAdminAreaLevel1: String?) = apply { this.destinationAdminAreaLevel1 = destinationAdminAreaLevel1 }
        open fun destinationLatitude(destinationLatitude: Double?) = apply { this.destinationLatitude = destinationLatitude }
        open fun destinationLongitude(destinationLongitude: Double?) = apply { this.destinationLongitude = destinationLongitude }
        open fun equipment(equipment: String?) = apply { this.equipment = equipment }
        /**
         * Keeps the caller's list by reference, so changes made to it before build() appear in the
         * built object, while changes made after build() do not, since build() copies it.
         */
        open fun distanceTypes(distanceTypes: List<String>?) = apply { this.distanceTypes = distanceTypes }
        open fun searchMode(searchMode: String?) = apply { this.searchMode = searchMode }
        open fun sourceNearYou(sourceNearYou: Boolean?) = apply { this.sourceNearYou = sourceNearYou }
        open fun useContinuousToken(useContinuousToken: Boolean?) = apply { this.useContinuousToken = useContinuousToken }
        open fun onFilterConfirm(onFilterConfirm: Boolean?) = apply { this.onFilterConfirm = onFilterConfirm }
        open fun mapLatitude(mapLatitude: Double?) = apply { this.mapLatitude = mapLatitude }
        open fun mapLongtitude(mapLongtitude: Double?) = apply { this.mapLongtitude = mapLongtitude }
        open fun mapAltitude(mapAltitude: Double?) = apply { this.mapAltitude = mapAltitude }
        open fun mapZoomLevel(mapZoomLevel: Double?) = apply { this.mapZoomLevel = mapZoomLevel }
        open fun searchUuid(searchUuid: String?) = apply { this.searchUuid = searchUuid }
        /**
         * Makes a new object on every call, so one builder can produce several instances.
         * ImmutableList.copyOf throws on null elements, so a distanceTypes list that contains null
         * fails here rather than at the setter.
         */
        open fun build(): LoadFiltersMetadata = LoadFiltersMetadata(sourceDateEpochLocal = sourceDateEpochLocal, sourceLocality = sourceLocality, sourceAdminAreaLevel1 = sourceAdminAreaLevel1, sourceLatitude = sourceLatitude, sourceLongitude = sourceLongitude, destinationLocality = destinationLocality, destinationAdminAreaLevel1 = destinationAdminAreaLevel1, destinationLatitude = destinationLatitude, destinationLongitude = destinationLongitude, equipment = equipment, distanceTypes = distanceTypes?.let { ImmutableList.copyOf(it) }, searchMode = searchMode, sourceNearYou = sourceNearYou, useContinuousToken = useContinuousToken, onFilterConfirm = onFilterConfirm, mapLatitude = mapLatitude, mapLongtitude = mapLongtitude, mapAltitude = mapAltitude, mapZoomLevel = mapZoomLevel, searchUuid = searchUuid)
    }

    /**
     * Seeds a fresh builder from the accessors, so later setter calls on it leave this object
     * unchanged. The ImmutableList is passed on as a List and goes through copyOf again when that
     * builder's build() runs.
     */
    open fun toBuilder(): Builder = Builder(sourceDateEpochLocal(), sourceLocality(), sourceAdminAreaLevel1(), sourceLatitude(), sourceLongitude(), destinationLocality(), destinationAdminAreaLevel1(), destinationLatitude(), destinationLongitude(), equipment(), distanceTypes(), searchMode(), sourceNearYou(), useContinuousToken(), onFilterConfirm(), mapLatitude(), mapLongtitude(), mapAltitude(), mapZoomLevel(), searchUuid())
}
