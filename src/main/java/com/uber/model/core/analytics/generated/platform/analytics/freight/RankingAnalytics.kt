/*
 * Carries optional search and ranking details for analytics: a search UUID, a relevance score, an
 * algorithm and a result type, each stored as a nullable string. ProductUUIDMetadata nests this
 * object and calls its addToMap with a prefix ending in "rankingAnalytics.", so these keys appear
 * inside the parent's map. Because no field is required, build() has no checks, and an empty
 * builder yields an instance whose fields are all null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

// Model for RankingAnalytics
data class RankingAnalytics(
    @get:JvmName("searchUUID") val searchUUID: String? = null,
    @get:JvmName("relevanceScore") val relevanceScore: String? = null,
    @get:JvmName("algorithm") val algorithm: String? = null,
    @get:JvmName("searchResultType") val searchResultType: String? = null
) : BaseEvent()  {

    fun toBuilder(): Builder = Builder(
        searchUUID = searchUUID,
        relevanceScore = relevanceScore,
        algorithm = algorithm,
        searchResultType = searchResultType
    )

    class Builder internal constructor (
        private var searchUUID: String? = null,
        private var relevanceScore: String? = null,
        private var algorithm: String? = null,
        private var searchResultType: String? = null
    ) {

        fun searchUUID(searchUUID: String?) = apply {
            this.searchUUID = searchUUID
        }

        fun relevanceScore(relevanceScore: String?) = apply {
            this.relevanceScore = relevanceScore
        }

        fun algorithm(algorithm: String?) = apply {
            this.algorithm = algorithm
        }

        fun searchResultType(searchResultType: String?) = apply {
            this.searchResultType = searchResultType
        }

        // No field is required, so this never throws; builder().build() returns an instance with
        // every field null.
        fun build(): RankingAnalytics {
            return RankingAnalytics(searchUUID, relevanceScore, algorithm, searchResultType)
        }
    }

    /**
     * Only non-null fields are written, so an instance with every field null leaves the map
     * unchanged. With prefix "x." and relevanceScore "0.9", the entry is "x.relevanceScore" mapped
     * to "0.9".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        this.searchUUID?.let { map[prefix + "searchUUID"] = it.toString() }
        this.relevanceScore?.let { map[prefix + "relevanceScore"] = it.toString() }
        this.algorithm?.let { map[prefix + "algorithm"] = it.toString() }
        this.searchResultType?.let { map[prefix + "searchResultType"] = it.toString() }
    }
    /**
     * Returns the simple name of the runtime class, "RankingAnalytics", and ignores the field
     * values.
     */
    override fun schemaName() = this::class.java.simpleName
    companion object {
        @JvmStatic fun builder() = Builder()
        /**
         * Each field gets its own separate RandomUtil.nullableRandomString() call.
         */
        @JvmStatic fun stub() = RankingAnalytics(
            searchUUID = RandomUtil.nullableRandomString(),
            relevanceScore = RandomUtil.nullableRandomString(),
            algorithm = RandomUtil.nullableRandomString(),
            searchResultType = RandomUtil.nullableRandomString()
        )

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
    }
}
