/*
 * Describes a location search (the query text plus optional result, mode, type, saved-search
 * details and page context) as an event that writes itself into a prefixed string map. Only
 * queryString is required. build() enforces this, and every other field may stay null. toBuilder()
 * and Builder carry the same six fields in the same order, so adding a field means updating the
 * constructor, toBuilder, Builder, build, stub and addToMap together.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LocationSearchMetadata(
    @get:JvmName("queryString")
    val queryString: String,
    @get:JvmName("selectedResult")
    val selectedResult: String? = null,
    @get:JvmName("searchMode")
    val searchMode: String? = null,
    @get:JvmName("locationSearchType")
    val locationSearchType: LocationSearchType? = null,
    @get:JvmName("savedSearchMetadata")
    val savedSearchMetadata: SavedSearchMetadata? = null,
    @get:JvmName("pageContext")
    val pageContext: PageContextV2? = null
) : BaseEvent() {
    /**
     * Argument order must match the Builder constructor's parameter order, because the arguments
     * are positional. The nested savedSearchMetadata reference is handed over as it is.
     */
    fun toBuilder(): LocationSearchMetadata.Builder = LocationSearchMetadata.Builder(
        queryString,
        selectedResult,
        searchMode,
        locationSearchType,
        savedSearchMetadata,
        pageContext
    )

    /**
     * queryString is always written, and each optional field only when non-null. For example,
     * prefix "s." with only queryString set gives the single key "s.queryString".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "queryString", queryString)
        selectedResult?.let { map.put(prefix + "selectedResult", it.toString()) }
        searchMode?.let { map.put(prefix + "searchMode", it.toString()) }
        // Written with toString(), so the stored value is whatever LocationSearchType's string
        // form is.
        locationSearchType?.let { map.put(prefix + "locationSearchType", it.toString()) }
        // Nested metadata is flattened under its own prefix.
        savedSearchMetadata?.addToMap(prefix + "savedSearchMetadata.", map)
        // pageContext is stored as a single toString() value under one key, unlike
        // savedSearchMetadata, which is expanded into its own keys.
        pageContext?.let { map.put(prefix + "pageContext", it.toString()) }
    }

    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): LocationSearchMetadata.Builder = LocationSearchMetadata.Builder()
        @JvmStatic
        fun builderWithDefaults(): LocationSearchMetadata.Builder
            = stub().toBuilder()

        /**
         * savedSearchMetadata comes from passing SavedSearchMetadata's own stub to
         * RandomUtil.nullableOf. Any nested value in builderWithDefaults() is therefore produced
         * by that stub.
         */
        @JvmStatic
        fun stub(): LocationSearchMetadata = LocationSearchMetadata(
            queryString = RandomUtil.randomString(),
            selectedResult = RandomUtil.nullableRandomString(),
            searchMode = RandomUtil.nullableRandomString(),
            locationSearchType = RandomUtil.nullableRandomMemberOf(LocationSearchType::class.java),
            savedSearchMetadata = RandomUtil.nullableOf(SavedSearchMetadata.Companion::stub),
            pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java))
    }
    /**
     * queryString is nullable here so the builder can start empty. Its absence is only detected in
     * build().
     */
    open class Builder (
        private var queryString: String? = null,
        private var selectedResult: String? = null,
        private var searchMode: String? = null,
        private var locationSearchType: LocationSearchType? = null,
        private var savedSearchMetadata: SavedSearchMetadata? = null,
        private var pageContext: PageContextV2? = null
    ) {
        open fun queryString(queryString: String): LocationSearchMetadata.Builder {
            this.queryString = queryString
            return this
        }
        open fun selectedResult(selectedResult: String?): LocationSearchMetadata.Builder {
            this.selectedResult = selectedResult
            return this
        }
        open fun searchMode(searchMode: String?): LocationSearchMetadata.Builder {
            this.searchMode = searchMode
            return this
        }
        open fun locationSearchType(locationSearchType: LocationSearchType?): LocationSearchMetadata.Builder {
            this.locationSearchType = locationSearchType
            return this
        }
        open fun savedSearchMetadata(savedSearchMetadata: SavedSearchMetadata?): LocationSearchMetadata.Builder {
            this.savedSearchMetadata = savedSearchMetadata
            return this
        }
        open fun pageContext(pageContext: PageContextV2?): LocationSearchMetadata.Builder {
            this.pageContext = pageContext
            return this
        }
        /**
         * The optional fields are passed through even when null, and only queryString can make
         * this throw.
         */
        open fun build(): LocationSearchMetadata {
            // A missing required field is reported before the exception is thrown.
            val queryString = this.queryString ?: throw NullPointerException("queryString is null!").apply {
                Logger.forKey("analytics_event_creation_failed").error("queryString is null!")
            }
            return LocationSearchMetadata(
                queryString,
                selectedResult,
                searchMode,
                locationSearchType,
                savedSearchMetadata,
                pageContext
            )
        }
    }
}
