package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import logging.Logger
import com.google.gson.GsonBuilder

data class BookOfferMetadata(
    @get:JvmName("offerUUID")
    val offerUUID: String,
    @get:JvmName("jobUUIDs")
    val jobUUIDs: ImmutableList<String>,
    @get:JvmName("driverUUID")
    val driverUUID: String? = null,
    @get:JvmName("offerType")
    val offerType: String? = null,
    @get:JvmName("productRequirements")
    val productRequirements: String? = null,
    @get:JvmName("rankingAnalytics")
    val rankingAnalytics: RankingAnalytics? = null,
    @get:JvmName("homeMetadata")
    val homeMetadata: HomeMetadata? = null
) : BaseEvent() {
    /**
     * Keys are the prefix plus the field name. Optional fields that are null get no entry at all,
     * rather than a "null" value.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}offerUUID"] = offerUUID
        // The whole list goes into one string value, because the map holds only strings.
        map["${prefix}jobUUIDs"] = GsonBuilder().create().toJson(jobUUIDs)
        driverUUID ?.let { map["${prefix}driverUUID"] = driverUUID.toString() }
        offerType ?.let { map["${prefix}offerType"] = offerType.toString() }
        productRequirements ?.let { map["${prefix}productRequirements"] = productRequirements.toString() }
        // The nested object writes its own keys under this field's name and a dot. For example,
        // prefix "e." gives keys like "e.rankingAnalytics.<field>".
        rankingAnalytics ?.let { rankingAnalytics.addToMap("${prefix}rankingAnalytics.", map)  }
        homeMetadata ?.let { homeMetadata.addToMap("${prefix}homeMetadata.", map)  }
    }

    /**
     * The schema name comes from the runtime class name, so renaming the class changes the
     * reported name.
     */
    override fun schemaName(): String = javaClass.simpleName

    companion object {
        // Instantiates a new, empty Builder
        @JvmStatic fun builder() = Builder()

        // Instantiates a new Builder with the values of a stub
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        // Generates a generic stub for the class
        @JvmStatic fun stub() = BookOfferMetadata(
            offerUUID = RandomUtil.randomString(),
            jobUUIDs = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            driverUUID = RandomUtil.nullableRandomString(),
            offerType = RandomUtil.nullableRandomString(),
            productRequirements = RandomUtil.nullableRandomString(),
            rankingAnalytics = RandomUtil.nullableOf(RankingAnalytics.Companion::stub),
            homeMetadata = RandomUtil.nullableOf(HomeMetadata.Companion::stub)
        )
    }

    // Convenience method which lets a request for the current object to be altered
    fun toBuilder() = Builder(
            offerUUID = offerUUID,
            jobUUIDs = jobUUIDs,
            driverUUID = driverUUID,
            offerType = offerType,
            productRequirements = productRequirements,
            rankingAnalytics = rankingAnalytics,
            homeMetadata = homeMetadata)

    /**
     * Builders allow for objects to be constructed in a safe way, while also allowing
     * valid class instances to be "partially built" and passed around for further building.
     *
     * Builders need a build method to instantiate the class
     */
    class Builder(
        private var offerUUID: String? = null,
        private var jobUUIDs: List<String>? = null,
        private var driverUUID: String? = null,
        private var offerType: String? = null,
        private var productRequirements: String? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var homeMetadata: HomeMetadata? = null
    ) {

        /**
         * offerUUID cannot be null!
         */
        fun offerUUID(offerUUID: String) = apply { this.offerUUID = offerUUID }

        /**
         * jobUUIDs cannot be null!
         */
        fun jobUUIDs(jobUUIDs: List<String>) = apply { this.jobUUIDs = jobUUIDs }

        // Passing null clears a value set earlier, so the field is left out of the map.
        fun driverUUID(driverUUID: String?) = apply { this.driverUUID = driverUUID }

        fun offerType(offerType: String?) = apply { this.offerType = offerType }

        fun productRequirements(productRequirements: String?) = apply { this.productRequirements = productRequirements }

        fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = apply { this.rankingAnalytics = rankingAnalytics }

        fun homeMetadata(homeMetadata: HomeMetadata?) = apply { this.homeMetadata = homeMetadata }

        /**
         * Throws a NullPointerException, after reporting it, when a required field is null
         */
        fun build() = BookOfferMetadata(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!").apply {
                    // The error is logged while the exception is being created, so every missing
                    // required field is reported even if the caller catches the exception.
                    Logger.create("analytics_event_creation_failed").error("offerUUID is null!")
                },
                jobUUIDs = jobUUIDs?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("jobUUIDs is null!").apply {
                    // An empty list passes this check; only a null list fails. The list is wrapped
                    // by ImmutableList.a before it is stored.
                    Logger.create("analytics_event_creation_failed").error("jobUUIDs is null!")
                },
                driverUUID = driverUUID,
                offerType = offerType,
                productRequirements = productRequirements,
                rankingAnalytics = rankingAnalytics,
                homeMetadata = homeMetadata)
    }
}
