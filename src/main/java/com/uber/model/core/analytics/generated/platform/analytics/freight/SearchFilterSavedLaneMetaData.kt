/*
 * Holds one analytics event about saved search lanes as an immutable data class with ten optional
 * fields, each null by default. Instances come from the constructor, from Builder.build, or from
 * stub, which fills fields with random values. toBuilder and builderWithDefaults return a mutable
 * Builder so single fields can be changed before building a new instance. addToMap flattens the
 * non-null fields into a string map under a caller-given prefix, and schemaName supplies the
 * event's name.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName annotations give Java callers getters named like the property, for example
 * numsOfLanes() rather than getNumsOfLanes().
 */
data class SearchFilterSavedLaneMetaData(
    @get:JvmName("numsOfLanes") val numsOfLanes: Int? = null,
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
    @get:JvmName("savedSearchUUID") val savedSearchUUID: String? = null,
    @get:JvmName("source") val source: String? = null,
    @get:JvmName("destination") val destination: String? = null,
    @get:JvmName("dateDescription") val dateDescription: String? = null,
    @get:JvmName("isRepeated") val isRepeated: Boolean? = null,
    @get:JvmName("numMatches") val numMatches: Int? = null,
    @get:JvmName("rank") val rank: Int? = null,
    @get:JvmName("headerType") val headerType: String? = null
) : BaseEvent() {
    /**
     * Copies every field into a new Builder, so building it unchanged gives an object equal to
     * this one under data class equality.
     */
    fun toBuilder(): Builder = Builder(
        numsOfLanes = numsOfLanes,
        pageContext = pageContext,
        savedSearchUUID = savedSearchUUID,
        source = source,
        destination = destination,
        dateDescription = dateDescription,
        isRepeated = isRepeated,
        numMatches = numMatches,
        rank = rank,
        headerType = headerType
    )

    companion object {
        // Every Builder field starts as null, so building right away gives the same object as the
        // no-argument constructor.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Starts from random stub values rather than nulls, so any field not set afterward keeps
        // its random value.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each call draws fresh values from RandomUtil, so two stubs are not expected to be equal.
        @JvmStatic
        fun stub(): SearchFilterSavedLaneMetaData = SearchFilterSavedLaneMetaData(
            numsOfLanes = RandomUtil.nullableRandomInt(),
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            savedSearchUUID = RandomUtil.nullableRandomString(),
            source = RandomUtil.nullableRandomString(),
            destination = RandomUtil.nullableRandomString(),
            dateDescription = RandomUtil.nullableRandomString(),
            isRepeated = RandomUtil.nullableRandomBoolean(),
            numMatches = RandomUtil.nullableRandomInt(),
            rank = RandomUtil.nullableRandomInt(),
            headerType = RandomUtil.nullableRandomString()
        )
    }

    /**
     * Null fields are skipped, so an all-null event adds nothing. Keys are the prefix joined
     * directly to the field name. With prefix "lane." and rank = 3, the entry is "lane.rank" ->
     * "3". put overwrites any key already in the map with the same name.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        numsOfLanes?.let { map.put(prefix + "numsOfLanes", it.toString()) }
        // Stores whatever PageContextV2.toString returns.
        pageContext?.let { map.put(prefix + "pageContext", it.toString()) }
        savedSearchUUID?.let { map.put(prefix + "savedSearchUUID", it.toString()) }
        source?.let { map.put(prefix + "source", it.toString()) }
        destination?.let { map.put(prefix + "destination", it.toString()) }
        dateDescription?.let { map.put(prefix + "dateDescription", it.toString()) }
        isRepeated?.let { map.put(prefix + "isRepeated", it.toString()) }
        numMatches?.let { map.put(prefix + "numMatches", it.toString()) }
        rank?.let { map.put(prefix + "rank", it.toString()) }
        headerType?.let { map.put(prefix + "headerType", it.toString()) }
    }

    /**
     * The data class is final, so this always returns "SearchFilterSavedLaneMetaData".
     */
    override fun schemaName(): String = this::class.java.simpleName
    class Builder(
        private var numsOfLanes: Int? = null,
        private var pageContext: PageContextV2? = null,
        private var savedSearchUUID: String? = null,
        private var source: String? = null,
        private var destination: String? = null,
        private var dateDescription: String? = null,
        private var isRepeated: Boolean? = null,
        private var numMatches: Int? = null,
        private var rank: Int? = null,
        private var headerType: String? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls can be chained. Passing
         * null clears a field.
         */
        fun numsOfLanes(numsOfLanes: Int?) = apply { this.numsOfLanes = numsOfLanes }
        fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        fun savedSearchUUID(savedSearchUUID: String?) = apply { this.savedSearchUUID = savedSearchUUID }
        fun source(source: String?) = apply { this.source = source }
        fun destination(destination: String?) = apply { this.destination = destination }
        fun dateDescription(dateDescription: String?) = apply { this.dateDescription = dateDescription }
        fun isRepeated(isRepeated: Boolean?) = apply { this.isRepeated = isRepeated }
        fun numMatches(numMatches: Int?) = apply { this.numMatches = numMatches }
        fun rank(rank: Int?) = apply { this.rank = rank }
        fun headerType(headerType: String?) = apply { this.headerType = headerType }
        /**
         * Each call makes a new instance from the current fields. The builder stays usable, and
         * later changes to it do not affect objects already built.
         */
        fun build(): SearchFilterSavedLaneMetaData {
            return SearchFilterSavedLaneMetaData(
                numsOfLanes = numsOfLanes,
                pageContext = pageContext,
                savedSearchUUID = savedSearchUUID,
                source = source,
                destination = destination,
                dateDescription = dateDescription,
                isRepeated = isRepeated,
                numMatches = numMatches,
                rank = rank,
                headerType = headerType
            )
        }
    }
}
