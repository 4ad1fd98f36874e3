/*
 * Describes a product for analytics: a required product UUID, optional requirements and type
 * strings, and two optional nested objects, RankingAnalytics and HomeMetadata. addToMap writes
 * this object's own strings, then hands each nested object that is present the same map with a
 * longer prefix, so the whole tree ends up in one flat map of dotted keys. A Builder, obtained
 * from builder() or toBuilder(), must receive a productUUID before build(). stub() builds a random
 * instance and gets the nested parts from their own stub().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

// Model for ProductUUIDMetadata
data class ProductUUIDMetadata(
    @get:JvmName("productUUID") val productUUID: String,
    @get:JvmName("productRequirements") val productRequirements: String? = null,
    @get:JvmName("rankingAnalytics") val rankingAnalytics: RankingAnalytics? = null,
    @get:JvmName("productType") val productType: String? = null,
    @get:JvmName("homeMetadata") val homeMetadata: HomeMetadata? = null
) : BaseEvent()  {

    fun toBuilder(): Builder = Builder(
        productUUID = productUUID,
        productRequirements = productRequirements,
        rankingAnalytics = rankingAnalytics,
        productType = productType,
        homeMetadata = homeMetadata
    )

    /**
     * Because the constructor is internal, code outside the module gets a Builder only through
     * builder(), builderWithDefaults() or toBuilder().
     */
    class Builder internal constructor (
        private var productUUID: String? = null,
        private var productRequirements: String? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var productType: String? = null,
        private var homeMetadata: HomeMetadata? = null
    ) {

        fun productUUID(productUUID: String) = apply {
            this.productUUID = productUUID
        }

        fun productRequirements(productRequirements: String?) = apply {
            this.productRequirements = productRequirements
        }

        fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = apply {
            this.rankingAnalytics = rankingAnalytics
        }

        fun productType(productType: String?) = apply {
            this.productType = productType
        }

        fun homeMetadata(homeMetadata: HomeMetadata?) = apply {
            this.homeMetadata = homeMetadata
        }

        // Only productUUID is checked here; the nested objects and the optional strings are passed
        // through as they were set, null included.
        fun build(): ProductUUIDMetadata {
            val message = "productUUID is null!"
            val productUUID = this.productUUID ?: run {
                Logger.tagged("analytics_event_creation_failed").log(message)
                throw NullPointerException(message)
            }

            return ProductUUIDMetadata(productUUID, productRequirements, rankingAnalytics, productType, homeMetadata)
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "productUUID"] = productUUID
        this.productRequirements?.let { map[prefix + "productRequirements"] = it.toString() }
        // The nested object's keys get "rankingAnalytics." after the prefix, so with prefix "p."
        // its searchUUID lands under "p.rankingAnalytics.searchUUID". A null nested object adds
        // nothing.
        this.rankingAnalytics?.addToMap(prefix.plus("rankingAnalytics."), map)
        this.productType?.let { map[prefix + "productType"] = it.toString() }
        // HomeMetadata receives the prefix plus "homeMetadata.", which keeps its keys apart from
        // this object's own keys in the shared map.
        this.homeMetadata?.addToMap(prefix.plus("homeMetadata."), map)
    }
    override fun schemaName() = this::class.java.simpleName
    companion object {
        @JvmStatic fun builder() = Builder()
        /**
         * The nested values come from each type's own stub(), passed through
         * RandomUtil.nullableOf; productUUID uses the non-null randomString().
         */
        @JvmStatic fun stub() = ProductUUIDMetadata(
            productUUID = RandomUtil.randomString(),
            productRequirements = RandomUtil.nullableRandomString(),
            rankingAnalytics = RandomUtil.nullableOf { RankingAnalytics.stub() },
            productType = RandomUtil.nullableRandomString(),
            homeMetadata = RandomUtil.nullableOf { HomeMetadata.stub() }
        )

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
    }
}
