/*
 * An analytics event describing an offer details card: two required identifiers, two optional
 * strings and two optional nested events. `addToMap` writes flat keys under a prefix and delegates
 * each nested event to its own `addToMap` with a longer, dotted prefix. `Builder` keeps every
 * field nullable until `build()`, which rejects a missing `offerUUID` or `jobUUID`. `stub()` makes
 * random instances where each optional field may come out null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class OfferDetailsCardMetadata(
    @get:JvmName("offerUUID") val offerUUID: String,
    @get:JvmName("jobUUID") val jobUUID: String,
    @get:JvmName("offerType") val offerType: String? = null,
    @get:JvmName("productRequirements") val productRequirements: String? = null,
    @get:JvmName("rankingAnalytics") val rankingAnalytics: RankingAnalytics? = null,
    @get:JvmName("homeMetadata") val homeMetadata: HomeMetadata? = null
) : BaseEvent() {

    /**
     * A data class cannot be subclassed, so this always returns `OfferDetailsCardMetadata`.
     */
    override fun schemaName(): String = "${this::class.java.simpleName}"

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The two identifiers are non-null by type, so they are written unconditionally.
        map[prefix + "offerUUID"] = offerUUID
        map[prefix + "jobUUID"] = jobUUID
        // Optional strings add a key only when present, so consumers must treat an absent key as
        // null.
        offerType?.let {
            map[prefix + "offerType"] = it.toString()
        }
        productRequirements?.let {
            map[prefix + "productRequirements"] = it.toString()
        }
        // Nested events write their own keys under an extended prefix. With prefix "e.", ranking
        // keys begin "e.rankingAnalytics.". A null nested event adds nothing.
        rankingAnalytics?.addToMap("${prefix}rankingAnalytics.", map)
        homeMetadata?.addToMap("${prefix}homeMetadata.", map)
    }

    fun toBuilder(): Builder = Builder(
            offerUUID = offerUUID,
            jobUUID = jobUUID,
            offerType = offerType,
            productRequirements = productRequirements,
            rankingAnalytics = rankingAnalytics,
            homeMetadata = homeMetadata
        )


    /**
     * The internal constructor keeps outside code on `builder()`, `builderWithDefaults()` or
     * `toBuilder()`. Fields stay nullable here so a partly filled builder is allowed until
     * `build()`.
     */
    open class Builder internal constructor (
        private var offerUUID: String? = null,
        private var jobUUID: String? = null,
        private var offerType: String? = null,
        private var productRequirements: String? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var homeMetadata: HomeMetadata? = null
    ) {

        open fun offerUUID(offerUUID: String) = apply { this.offerUUID = offerUUID }
        open fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        open fun offerType(offerType: String?) = apply { this.offerType = offerType }
        open fun productRequirements(productRequirements: String?) = apply { this.productRequirements = productRequirements }
        open fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = apply { this.rankingAnalytics = rankingAnalytics }
        open fun homeMetadata(homeMetadata: HomeMetadata?) = apply { this.homeMetadata = homeMetadata }

        open fun build() :
                OfferDetailsCardMetadata {
            // `offerUUID` is checked before `jobUUID`. If both are missing, only the `offerUUID`
            // error is logged and thrown.
            if (offerUUID == null) {
                NullPointerException("offerUUID is null!").let {
                    Logger.withTag("analytics_event_creation_failed").error("offerUUID is null!")
                    throw it
                }
            }
            if (jobUUID == null) {
                NullPointerException("jobUUID is null!").let {
                    Logger.withTag("analytics_event_creation_failed").error("jobUUID is null!")
                    throw it
                }
            }
            // Optional fields pass through unchecked, and nulls are kept.
            return OfferDetailsCardMetadata(
                    offerUUID = offerUUID!!,
                    jobUUID = jobUUID!!,
                    offerType = offerType,
                    productRequirements = productRequirements,
                    rankingAnalytics = rankingAnalytics,
                    homeMetadata = homeMetadata)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().let { it.toBuilder() }

        @JvmStatic
        fun stub() = OfferDetailsCardMetadata(
                offerUUID = RandomUtil.randomString(),
                jobUUID = RandomUtil.randomString(),
                offerType = RandomUtil.nullableRandomString(),
                productRequirements = RandomUtil.nullableRandomString(),
                rankingAnalytics = RandomUtil.nullableOf { RankingAnalytics.stub() },
                homeMetadata = RandomUtil.nullableOf { HomeMetadata.stub() })
    }
}
