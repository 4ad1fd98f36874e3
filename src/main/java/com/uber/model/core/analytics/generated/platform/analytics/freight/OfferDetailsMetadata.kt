/*
 * Holds freight offer-detail analytics data as an immutable event and flattens it into a string
 * map for logging. Callers fill a Builder through chainable setters. Its build method checks the
 * two required fields, offerUUID and pageCameFrom, and constructs the event only when both are
 * set. toBuilder copies an instance back into a Builder. stub fills each field with random values,
 * leaving optional ones possibly null, and builderWithDefaults starts a Builder from such a stub.
 * addToMap writes each present field under a prefixed key and passes nested objects a longer
 * dotted prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * offerUUID and pageCameFrom can never be null; the other six fields default to null, and a null
 * field is left out of the map entirely.
 */
data class OfferDetailsMetadata(
    @get:JvmName("offerUUID") val offerUUID: String,
    @get:JvmName("pageCameFrom") val pageCameFrom: PageContextV2,
    @get:JvmName("offerType") val offerType: String? = null,
    @get:JvmName("detailsType") val detailsType: String? = null,
    @get:JvmName("productRequirements") val productRequirements: String? = null,
    @get:JvmName("rankingAnalytics") val rankingAnalytics: RankingAnalytics? = null,
    @get:JvmName("homeMetadata") val homeMetadata: HomeMetadata? = null,
    @get:JvmName("carrierUUID") val carrierUUID: String? = null,
) : BaseEvent() {

    /**
     * Every builder field is nullable, so setters can be called in any order; whether the required
     * fields are set is checked only in build.
     */
    class Builder(
        private var offerUUID: String? = null,
        private var pageCameFrom: PageContextV2? = null,
        private var offerType: String? = null,
        private var detailsType: String? = null,
        private var productRequirements: String? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var homeMetadata: HomeMetadata? = null,
        private var carrierUUID: String? = null,
    ) {
        fun offerUUID(offerUUID: String) = apply { this.offerUUID = offerUUID }
        fun pageCameFrom(pageCameFrom: PageContextV2) = apply { this.pageCameFrom = pageCameFrom }
        fun offerType(offerType: String?) = apply { this.offerType = offerType }
        fun detailsType(detailsType: String?) = apply { this.detailsType = detailsType }
        fun productRequirements(productRequirements: String?) = apply { this.productRequirements = productRequirements }
        fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = apply { this.rankingAnalytics = rankingAnalytics }
        fun homeMetadata(homeMetadata: HomeMetadata?) = apply { this.homeMetadata = homeMetadata }
        fun carrierUUID(carrierUUID: String?) = apply { this.carrierUUID = carrierUUID }

        fun build(): OfferDetailsMetadata {
            // Reports the missing required field before failing.
            val offerUUID = this.offerUUID ?: throw NullPointerException("offerUUID is null!").apply {
                Logger.tag("analytics_event_creation_failed").error("offerUUID is null!")
            }
            val pageCameFrom = this.pageCameFrom ?: throw NullPointerException("pageCameFrom is null!").apply {
                Logger.tag("analytics_event_creation_failed").error("pageCameFrom is null!")
            }
            return OfferDetailsMetadata(
                offerUUID = offerUUID,
                pageCameFrom = pageCameFrom,
                offerType = offerType,
                detailsType = detailsType,
                productRequirements = productRequirements,
                rankingAnalytics = rankingAnalytics,
                homeMetadata = homeMetadata,
                carrierUUID = carrierUUID,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): OfferDetailsMetadata = OfferDetailsMetadata(
            offerUUID = RandomUtil.randomString(),
            pageCameFrom = RandomUtil.randomMemberOf(PageContextV2::class.java),
            offerType = RandomUtil.nullableRandomString(),
            detailsType = RandomUtil.nullableRandomString(),
            productRequirements = RandomUtil.nullableRandomString(),
            rankingAnalytics = RandomUtil.nullableOf(RankingAnalytics::stub),
            homeMetadata = RandomUtil.nullableOf(HomeMetadata::stub),
            carrierUUID = RandomUtil.nullableRandomString(),
        )
    }

    /**
     * Because both required fields are non-null here, toBuilder().build() always succeeds and
     * yields an equal instance.
     */
    fun toBuilder() = Builder(
        offerUUID = offerUUID,
        pageCameFrom = pageCameFrom,
        offerType = offerType,
        detailsType = detailsType,
        productRequirements = productRequirements,
        rankingAnalytics = rankingAnalytics,
        homeMetadata = homeMetadata,
        carrierUUID = carrierUUID,
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Required fields are always written; optional fields below are written only when
        // non-null.
        map["${prefix}offerUUID"] = offerUUID.toString()
        map["${prefix}pageCameFrom"] = pageCameFrom.toString()
        offerType?.let { map["${prefix}offerType"] = it.toString() }
        detailsType?.let { map["${prefix}detailsType"] = it.toString() }
        productRequirements?.let { map["${prefix}productRequirements"] = it.toString() }
        // The nested object gets this event's prefix plus its own name and a dot, so with prefix
        // "a." it receives "a.rankingAnalytics.".
        rankingAnalytics?.addToMap("${prefix}rankingAnalytics.", map)
        homeMetadata?.addToMap("${prefix}homeMetadata.", map)
        carrierUUID?.let { map["${prefix}carrierUUID"] = it.toString() }
    }

    override fun schemaName(): String {
        // The runtime class's simple name, so this returns "OfferDetailsMetadata".
        return this::class.java.simpleName
    }
}
