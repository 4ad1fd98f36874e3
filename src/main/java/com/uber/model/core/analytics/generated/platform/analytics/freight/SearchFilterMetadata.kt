/*
 * Holds one freight search-filter analytics event and turns it into flat string key/value pairs
 * for BaseEvent. Values reach the immutable data class in one of two ways. They can go straight
 * through its constructor, or through the Builder, which can be started empty via builder(),
 * copied from an instance via toBuilder(), or seeded with stub() values via builderWithDefaults().
 * addToMap then writes each non-null field under the caller's prefix: scalars with toString, the
 * two string lists as Gson JSON, and five nested objects by recursing into their own addToMap with
 * an extended prefix. The builder is the only path here that turns plain List inputs into
 * ImmutableList.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

/**
 * Each of the nineteen fields is optional and defaults to null, and a null field writes no entry
 * in addToMap. As a data class, its equals, hashCode and copy cover exactly these constructor
 * fields.
 */
public data class SearchFilterMetadata(
    @get:JvmName("pickupLocation") public val pickupLocation: SearchFilterLocation? = null,
    @get:JvmName("dropoffLocation") public val dropoffLocation: SearchFilterLocation? = null,
    @get:JvmName("distanceLocal") public val distanceLocal: Boolean? = null,
    @get:JvmName("distanceShort") public val distanceShort: Boolean? = null,
    @get:JvmName("distanceLong") public val distanceLong: Boolean? = null,
    @get:JvmName("searchUUID") public val searchUUID: String? = null,
    @get:JvmName("loadPageListSize") public val loadPageListSize: Int? = null,
    @get:JvmName("numberMatchingLoads") public val numberMatchingLoads: Int? = null,
    @get:JvmName("jobRoutingOptions") public val jobRoutingOptions: JobRoutingOptions? = null,
    @get:JvmName("pageContext") public val pageContext: PageContextV2? = null,
    @get:JvmName("equipmentTypes") public val equipmentTypes: ImmutableList<String>? = null,
    @get:JvmName("userModifiedMetadata") public val userModifiedMetadata: UserModifiedSearchFilterMetadata? = null,
    @get:JvmName("sortType") public val sortType: String? = null,
    @get:JvmName("jobTypes") public val jobTypes: ImmutableList<String>? = null,
    @get:JvmName("facility") public val facility: SearchFilterFacility? = null,
    @get:JvmName("commodity") public val commodity: SearchFilterCommodity? = null,
    @get:JvmName("distanceMedium") public val distanceMedium: Boolean? = null,
    @get:JvmName("distanceTweener") public val distanceTweener: Boolean? = null,
    @get:JvmName("distanceExtraLongHaul") public val distanceExtraLongHaul: Boolean? = null,
) : BaseEvent() {

    // Hands every current value, in constructor order, to a new Builder, so changing that builder
    // leaves this instance untouched. The two ImmutableList fields are accepted as they are by the
    // builder's List parameters.
    public fun toBuilder(): Builder = Builder(
        pickupLocation,
        dropoffLocation,
        distanceLocal,
        distanceShort,
        distanceLong,
        searchUUID,
        loadPageListSize,
        numberMatchingLoads,
        jobRoutingOptions,
        pageContext,
        equipmentTypes,
        userModifiedMetadata,
        sortType,
        jobTypes,
        facility,
        commodity,
        distanceMedium,
        distanceTweener,
        distanceExtraLongHaul,
    )

    // Nested objects add their own entries under "prefix + name."; lists are stored as JSON.
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Example: with prefix "search." and pickupLocation set, all of its entries start with
        // "search.pickupLocation.", while a null pickupLocation adds nothing. Every write here is
        // a put, so a key already in the map under the same name is replaced.
        pickupLocation?.let { it.addToMap(prefix + "pickupLocation.", map) }
        dropoffLocation?.let { it.addToMap(prefix + "dropoffLocation.", map) }
        // Booleans and Ints are written with toString, so distanceLocal = true gives
        // "search.distanceLocal" -> "true" and loadPageListSize = 25 gives "25". A false value is
        // still written; only null is skipped.
        distanceLocal?.let { map.put(prefix + "distanceLocal", it.toString()) }
        distanceShort?.let { map.put(prefix + "distanceShort", it.toString()) }
        distanceLong?.let { map.put(prefix + "distanceLong", it.toString()) }
        // searchUUID and sortType are already Strings, so toString yields the same text, and an
        // empty string is still written under its key.
        searchUUID?.let { map.put(prefix + "searchUUID", it.toString()) }
        loadPageListSize?.let { map.put(prefix + "loadPageListSize", it.toString()) }
        numberMatchingLoads?.let { map.put(prefix + "numberMatchingLoads", it.toString()) }
        jobRoutingOptions?.let { it.addToMap(prefix + "jobRoutingOptions.", map) }
        // Unlike the other non-scalar fields, pageContext is not expanded into sub-keys; it is
        // stored as a single entry holding its toString text.
        pageContext?.let { map.put(prefix + "pageContext", it.toString()) }
        // A new Gson instance serialises the list, so the elements A and B become the single value
        // ["A","B"] and an empty list becomes []. jobTypes below is handled the same way.
        equipmentTypes?.let { map.put(prefix + "equipmentTypes", GsonBuilder().create().toJson(it)) }
        userModifiedMetadata?.let { it.addToMap(prefix + "userModifiedMetadata.", map) }
        sortType?.let { map.put(prefix + "sortType", it.toString()) }
        jobTypes?.let { map.put(prefix + "jobTypes", GsonBuilder().create().toJson(it)) }
        facility?.let { it.addToMap(prefix + "facility.", map) }
        commodity?.let { it.addToMap(prefix + "commodity.", map) }
        distanceMedium?.let { map.put(prefix + "distanceMedium", it.toString()) }
        distanceTweener?.let { map.put(prefix + "distanceTweener", it.toString()) }
        distanceExtraLongHaul?.let { map.put(prefix + "distanceExtraLongHaul", it.toString()) }
    }

    // The schema name is the runtime class's simple name; a data class cannot be subclassed, so
    // this is always "SearchFilterMetadata", and renaming the class changes the name reported.
    override fun schemaName(): String = javaClass.simpleName

    // Mutable, unsynchronised holder for the same nineteen fields. Unlike the event, its list
    // fields are typed as plain List, so callers can pass any list, and the conversion to
    // ImmutableList happens only in build.
    public class Builder(
        private var pickupLocation: SearchFilterLocation? = null,
        private var dropoffLocation: SearchFilterLocation? = null,
        private var distanceLocal: Boolean? = null,
        private var distanceShort: Boolean? = null,
        private var distanceLong: Boolean? = null,
        private var searchUUID: String? = null,
        private var loadPageListSize: Int? = null,
        private var numberMatchingLoads: Int? = null,
        private var jobRoutingOptions: JobRoutingOptions? = null,
        private var pageContext: PageContextV2? = null,
        private var equipmentTypes: List<String>? = null,
        private var userModifiedMetadata: UserModifiedSearchFilterMetadata? = null,
        private var sortType: String? = null,
        private var jobTypes: List<String>? = null,
        private var facility: SearchFilterFacility? = null,
        private var commodity: SearchFilterCommodity? = null,
        private var distanceMedium: Boolean? = null,
        private var distanceTweener: Boolean? = null,
        private var distanceExtraLongHaul: Boolean? = null,
    ) {

        /**
         * Each setter overwrites its one field and returns this same builder for chaining. Passing
         * null clears a value set earlier, and the last call for a field wins.
         */
        public fun pickupLocation(pickupLocation: SearchFilterLocation?): Builder =
            apply { this.pickupLocation = pickupLocation }

        public fun dropoffLocation(dropoffLocation: SearchFilterLocation?): Builder =
            apply { this.dropoffLocation = dropoffLocation }

        public fun distanceLocal(distanceLocal: Boolean?): Builder =
            apply { this.distanceLocal = distanceLocal }

        public fun distanceShort(distanceShort: Boolean?): Builder =
            apply { this.distanceShort = distanceShort }

        public fun distanceLong(distanceLong: Boolean?): Builder =
            apply { this.distanceLong = distanceLong }

        public fun searchUUID(searchUUID: String?): Builder =
            apply { this.searchUUID = searchUUID }

        public fun loadPageListSize(loadPageListSize: Int?): Builder =
            apply { this.loadPageListSize = loadPageListSize }

        public fun numberMatchingLoads(numberMatchingLoads: Int?): Builder =
            apply { this.numberMatchingLoads = numberMatchingLoads }

        public fun jobRoutingOptions(jobRoutingOptions: JobRoutingOptions?): Builder =
            apply { this.jobRoutingOptions = jobRoutingOptions }

        public fun pageContext(pageContext: PageContextV2?): Builder =
            apply { this.pageContext = pageContext }

        /**
         * The list is kept by reference until build, so any changes the caller makes to it before
         * build are what gets copied, and later changes are not seen by the built event.
         * ImmutableList.copyOf rejects null elements, so a list containing null makes build throw
         * NullPointerException.
         */
        public fun equipmentTypes(equipmentTypes: List<String>?): Builder =
            apply { this.equipmentTypes = equipmentTypes }

        public fun userModifiedMetadata(userModifiedMetadata: UserModifiedSearchFilterMetadata?): Builder =
            apply { this.userModifiedMetadata = userModifiedMetadata }

        public fun sortType(sortType: String?): Builder =
            apply { this.sortType = sortType }

        public fun jobTypes(jobTypes: List<String>?): Builder =
            apply { this.jobTypes = jobTypes }

        public fun facility(facility: SearchFilterFacility?): Builder =
            apply { this.facility = facility }

        public fun commodity(commodity: SearchFilterCommodity?): Builder =
            apply { this.commodity = commodity }

        public fun distanceMedium(distanceMedium: Boolean?): Builder =
            apply { this.distanceMedium = distanceMedium }

        public fun distanceTweener(distanceTweener: Boolean?): Builder =
            apply { this.distanceTweener = distanceTweener }

        public fun distanceExtraLongHaul(distanceExtraLongHaul: Boolean?): Builder =
            apply { this.distanceExtraLongHaul = distanceExtraLongHaul }

        /**
         * The two list fields are wrapped with ImmutableList.a here, while every other value is passed
         * through as held. A builder whose fields were never set builds an object with all
         * nineteen fields null.
         */
        public fun build(): SearchFilterMetadata = SearchFilterMetadata(
            pickupLocation = pickupLocation,
            dropoffLocation = dropoffLocation,
            distanceLocal = distanceLocal,
            distanceShort = distanceShort,
            distanceLong = distanceLong,
            searchUUID = searchUUID,
            loadPageListSize = loadPageListSize,
            numberMatchingLoads = numberMatchingLoads,
            jobRoutingOptions = jobRoutingOptions,
            pageContext = pageContext,
            equipmentTypes = equipmentTypes?.let { ImmutableList.copyOf(it) },
            userModifiedMetadata = userModifiedMetadata,
            sortType = sortType,
            jobTypes = jobTypes?.let { ImmutableList.copyOf(it) },
            facility = facility,
            commodity = commodity,
            distanceMedium = distanceMedium,
            distanceTweener = distanceTweener,
            distanceExtraLongHaul = distanceExtraLongHaul,
        )
    }

    // Factory entry points; @JvmStatic lets Java callers reach each one as a static method on
    // SearchFilterMetadata rather than through Companion.
    public companion object {

        @JvmStatic
        public fun builder(): Builder = Builder()

        /**
         * Returns a builder preloaded with the values of one stub() instance, so a caller can
         * override a few fields and keep the rest of the generated data.
         */
        @JvmStatic
        public fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is filled from its own RandomUtil call, nested types through their own
         * companion stub, and each list is copied into an ImmutableList when the helper returns
         * one. Every call runs all these helpers again and builds a new instance.
         */
        @JvmStatic
        public fun stub(): SearchFilterMetadata = SearchFilterMetadata(
            pickupLocation = RandomUtil.nullableOf(SearchFilterLocation.Companion::stub),
            dropoffLocation = RandomUtil.nullableOf(SearchFilterLocation.Companion::stub),
            distanceLocal = RandomUtil.nullableRandomBoolean(),
            distanceShort = RandomUtil.nullableRandomBoolean(),
            distanceLong = RandomUtil.nullableRandomBoolean(),
            searchUUID = RandomUtil.nullableRandomString(),
            loadPageListSize = RandomUtil.nullableRandomInt(),
            numberMatchingLoads = RandomUtil.nullableRandomInt(),
            jobRoutingOptions = RandomUtil.nullableOf(JobRoutingOptions.Companion::stub),
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            equipmentTypes = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            userModifiedMetadata = RandomUtil.nullableOf(UserModifiedSearchFilterMetadata.Companion::stub),
            sortType = RandomUtil.nullableRandomString(),
            jobTypes = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            facility = RandomUtil.nullableOf(SearchFilterFacility.Companion::stub),
            commodity = RandomUtil.nullableOf(SearchFilterCommodity.Companion::stub),
            distanceMedium = RandomUtil.nullableRandomBoolean(),
            distanceTweener = RandomUtil.nullableRandomBoolean(),
            distanceExtraLongHaul = RandomUtil.nullableRandomBoolean(),
        )
    }
}
