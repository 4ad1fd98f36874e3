/*
 * Models home-feed analytics metadata as an immutable event that flattens itself into a string
 * map. addToMap writes each non-null field under the caller's prefix. It passes the same map to
 * the nested category metadata with a longer prefix, so one call emits the whole tree. Builder,
 * toBuilder and the companion factories build or copy instances, and stub fills every field
 * through RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName annotations let Java callers use homeFeedUUID() and the like instead of
 * getHomeFeedUUID().
 */
data class HomeMetadata(
    @get:JvmName("homeFeedUUID") val homeFeedUUID: String? = null,
    @get:JvmName("homeFeedAlgorithm") val homeFeedAlgorithm: String? = null,
    @get:JvmName("homeFeedRelevanceScore") val homeFeedRelevanceScore: String? = null,
    @get:JvmName("categoryAnalyticsMetadata") val categoryAnalyticsMetadata: CategoryAnalyticsMetadata? = null
) : BaseEvent() {

    /**
     * Null fields add no entry, and an existing key with the same name is overwritten; with prefix
     * "home." a set homeFeedAlgorithm lands under "home.homeFeedAlgorithm".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        homeFeedUUID?.let { map.put(prefix + "homeFeedUUID", it.toString()) }
        homeFeedAlgorithm?.let { map.put(prefix + "homeFeedAlgorithm", it.toString()) }
        homeFeedRelevanceScore?.let { map.put(prefix + "homeFeedRelevanceScore", it.toString()) }
        // The trailing dot separates nested keys, so prefix "home." yields keys starting with
        // "home.categoryAnalyticsMetadata.".
        categoryAnalyticsMetadata?.let { it.addToMap(prefix + "categoryAnalyticsMetadata.", map) }
    }

    /**
     * This resolves to "HomeMetadata", since a data class cannot be subclassed.
     */
    override fun schemaName(): String = javaClass.simpleName

    fun toBuilder() = builder().homeFeedUUID(this.homeFeedUUID).homeFeedAlgorithm(this.homeFeedAlgorithm).homeFeedRelevanceScore(this.homeFeedRelevanceScore).categoryAnalyticsMetadata(this.categoryAnalyticsMetadata)

    class Builder constructor(
        private var homeFeedUUID: String? = null,
        private var homeFeedAlgorithm: String? = null,
        private var homeFeedRelevanceScore: String? = null,
        private var categoryAnalyticsMetadata: CategoryAnalyticsMetadata? = null
    ) {
        fun homeFeedUUID(homeFeedUUID: String?) = apply { this.homeFeedUUID = homeFeedUUID }
        fun homeFeedAlgorithm(homeFeedAlgorithm: String?) = apply { this.homeFeedAlgorithm = homeFeedAlgorithm }
        fun homeFeedRelevanceScore(homeFeedRelevanceScore: String?) = apply { this.homeFeedRelevanceScore = homeFeedRelevanceScore }
        fun categoryAnalyticsMetadata(categoryAnalyticsMetadata: CategoryAnalyticsMetadata?) = apply { this.categoryAnalyticsMetadata = categoryAnalyticsMetadata }
        fun build() = HomeMetadata(homeFeedUUID, homeFeedAlgorithm, homeFeedRelevanceScore, categoryAnalyticsMetadata)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = HomeMetadata(
            homeFeedUUID = RandomUtil.nullableRandomString(),
            homeFeedAlgorithm = RandomUtil.nullableRandomString(),
            homeFeedRelevanceScore = RandomUtil.nullableRandomString(),
            categoryAnalyticsMetadata = RandomUtil.nullableOf { CategoryAnalyticsMetadata.stub() }
        )
    }
}
