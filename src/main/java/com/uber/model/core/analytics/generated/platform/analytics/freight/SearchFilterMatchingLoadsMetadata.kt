/*
 * Defines an analytics event that records how many loads matched a search, along with an optional
 * search mode, search id and page list size. addToMap flattens the event into string entries under
 * a caller-given prefix. toBuilder copies an event into a mutable Builder, and build turns it back
 * into an event once the count is set. stub fills every field from RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil

import app.analytics4.BaseEvent

import logging.Logger

data class SearchFilterMatchingLoadsMetadata(@get:JvmName("numberMatchingLoads") val numberMatchingLoads: Int, @get:JvmName("searchMode") val searchMode: String? = null, @get:JvmName("searchUuid") val searchUuid: String? = null, @get:JvmName("loadPageListSize") val loadPageListSize: Int? = null) : BaseEvent() {
    override fun schemaName(): String {
        // The schema name is the runtime class's simple name, here
        // SearchFilterMatchingLoadsMetadata.
        return this::class.java.simpleName
    }
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "numberMatchingLoads"] = numberMatchingLoads.toString()
        // A null optional field adds no key. For example, prefix "m." with only the count 3 set
        // yields just "m.numberMatchingLoads" mapped to "3".
        searchMode?.run { map[prefix + "searchMode"] = this.toString() }
        searchUuid?.run { map[prefix + "searchUuid"] = this.toString() }
        loadPageListSize?.run { map[prefix + "loadPageListSize"] = this.toString() }
    }
    
    fun toBuilder(): Builder {
        // All four current values are passed, so calling build on the untouched builder gives an
        // equal event.
        return Builder(numberMatchingLoads, searchMode, searchUuid, loadPageListSize)
    }
    
    /**
     * Every field here is nullable, including the required count, so a builder can exist before
     * the count is known; build enforces it.
     */
    class Builder(private var numberMatchingLoads: Int? = null, private var searchMode: String? = null, private var searchUuid: String? = null, private var loadPageListSize: Int? = null) {
        fun numberMatchingLoads(numberMatchingLoads: Int) = apply { this.numberMatchingLoads = numberMatchingLoads }
        fun searchMode(searchMode: String?) = apply { this.searchMode = searchMode }
        fun searchUuid(searchUuid: String?) = apply { this.searchUuid = searchUuid }
        fun loadPageListSize(loadPageListSize: Int?) = apply { this.loadPageListSize = loadPageListSize }
        fun build(): SearchFilterMatchingLoadsMetadata {
            // A missing required field is reported before the exception is thrown
            val numberMatchingLoads = this.numberMatchingLoads ?: throw NullPointerException("numberMatchingLoads is null!").apply { Logger.monitor("analytics_event_creation_failed").report("numberMatchingLoads is null!") }
            return SearchFilterMatchingLoadsMetadata(numberMatchingLoads, searchMode, searchUuid, loadPageListSize)
        }
    }
    
    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun stub() = builderWithDefaults().build()
        /**
         * The count always receives a random Int here, so build on this builder never fails on the
         * required field.
         */
        @JvmStatic fun builderWithDefaults() = builder().numberMatchingLoads(RandomUtil.randomInt()).searchMode(RandomUtil.nullableRandomString()).searchUuid(RandomUtil.nullableRandomString()).loadPageListSize(RandomUtil.nullableRandomInt())
    }
}
