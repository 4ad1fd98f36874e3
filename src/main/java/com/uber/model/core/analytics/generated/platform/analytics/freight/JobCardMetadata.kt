/*
 * Holds the data for one job-card analytics event and flattens it into a map of strings keyed by
 * field name. The data class has two required values, jobUUID and pageSeenOn, and many optional
 * ones. addToMap writes each present value under a prefixed key and turns list fields into JSON
 * text. It hands rankingAnalytics and homeMetadata a longer dotted prefix, so their own keys nest
 * under that name. Instances come from Builder, whose build checks the required fields, logs and
 * throws when one is missing, and copies lists into ImmutableList; toBuilder goes the other way,
 * and the companion fills builders with random values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.uber.model.core.internal.RandomUtil
import com.google.gson.GsonBuilder
import logging.Logger

/**
 * Metadata for Job Card specific events
 */
data class JobCardMetadata(
    /* Job card header status */
    @get:JvmName("cardHeaderStatus")
    val cardHeaderStatus: CardHeaderStatus? = null,

    /* Job UUID */
    @get:JvmName("jobUUID")
    val jobUUID: String,

    /* Page in which the event was seen on */
    @get:JvmName("pageSeenOn")
    val pageSeenOn: PageContextV2,

    /* Truck posted status */
    @get:JvmName("truckPosted")
    val truckPosted: Boolean? = null,

    /* Number of matches */
    @get:JvmName("numMatches")
    val numMatches: Int? = null,

    /* Current price in cents */
    @get:JvmName("currentPriceInCents")
    val currentPriceInCents: Int? = null,

    /* Initial price in cents */
    @get:JvmName("initialPriceInCents")
    val initialPriceInCents: Int? = null,

    /* Deadhead text */
    @get:JvmName("deadheadText")
    val deadheadText: String? = null,

    /* Job card footer action */
    @get:JvmName("footerAction")
    val footerAction: JobCardFooterAction? = null,

    /* Offer UUID */
    @get:JvmName("offerUUID")
    val offerUUID: String? = null,

    /* Indicator section type */
    @get:JvmName("indicatorType")
    val indicatorType: IndicatorType? = null,

    /* Task type texts */
    @get:JvmName("taskTypeText")
    val taskTypeText: ImmutableList<String>? = null,

    /* Reminder messages */
    @get:JvmName("reminderMessage")
    val reminderMessage: ImmutableList<String>? = null,

    /* Ranking metadata */
    @get:JvmName("rankingAnalytics")
    val rankingAnalytics: RankingAnalytics? = null,

    /* Parent product uuid */
    @get:JvmName("parentProductUUID")
    val parentProductUUID: String? = null,

    /* Product uuid */
    @get:JvmName("productUUID")
    val productUUID: String? = null,

    /* Saved status */
    @get:JvmName("savedStatus")
    val savedStatus: Boolean? = null,

    /* Header section name */
    @get:JvmName("headerSectionName")
    val headerSectionName: String? = null,

    /* Ratings for the facility */
    @get:JvmName("facilityRatings")
    val facilityRatings: ImmutableList<String>? = null,

    /* Commodities */
    @get:JvmName("commodities")
    val commodities: ImmutableList<String>? = null,

    /* Booking insights */
    @get:JvmName("bookingInsights")
    val bookingInsights: ImmutableList<String>? = null,

    /* number of reloads */
    @get:JvmName("numReloads")
    val numReloads: Int? = null,

    /* Badge text */
    @get:JvmName("badge")
    val badge: String? = null,

    /* Waypoint task types */
    @get:JvmName("waypointTaskTypes")
    val waypointTaskTypes: ImmutableList<String>? = null,

    /* Home metadata */
    @get:JvmName("homeMetadata")
    val homeMetadata: HomeMetadata? = null,

    /* Carrier UUID */
    @get:JvmName("carrierUUID")
    val carrierUUID: String? = null

) : BaseEvent() {

    // The schema name is read from the runtime class, and a data class cannot be subclassed, so
    // this yields "JobCardMetadata"; renaming the class changes the schema name.
    override fun schemaName() = javaClass.simpleName

    // Keys are the prefix followed directly by the field name, with no separator added here, so
    // the caller supplies any trailing dot: prefix "card." gives "card.jobUUID". Entries go in
    // declaration order, and put replaces any value already stored under the same key.
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each optional field follows this pattern: let runs only when the value is non-null, so
        // an absent field leaves no key at all rather than the text "null".
        cardHeaderStatus?.let {
            map.put(prefix + "cardHeaderStatus", it.toString())
        }
        // The two required fields have non-null types and are written unconditionally, so every
        // map filled here has a jobUUID and a pageSeenOn key.
        map.put(prefix + "jobUUID", jobUUID)
        // Only the toString text of the page value is stored, so what appears in the map depends
        // on how PageContextV2 renders itself.
        map.put(prefix + "pageSeenOn", pageSeenOn.toString())
        // Booleans are written as "true" or "false", so an unset value and false stay
        // distinguishable.
        truckPosted?.let {
            map.put(prefix + "truckPosted", it.toString())
        }
        // Zero is written as "0" and is kept apart from an absent count, which has no key.
        numMatches?.let {
            map.put(prefix + "numMatches", it.toString())
        }
        // Prices stay in integer cents as plain decimal text, e.g. 12345 is written as "12345"; no
        // conversion to another unit happens here.
        currentPriceInCents?.let {
            map.put(prefix + "currentPriceInCents", it.toString())
        }
        initialPriceInCents?.let {
            map.put(prefix + "initialPriceInCents", it.toString())
        }
        // toString on a String returns the same text, so string fields are stored unchanged.
        deadheadText?.let {
            map.put(prefix + "deadheadText", it.toString())
        }
        footerAction?.let {
            map.put(prefix + "footerAction", it.toString())
        }
        offerUUID?.let {
            map.put(prefix + "offerUUID", it.toString())
        }
        indicatorType?.let {
            map.put(prefix + "indicatorType", it.toString())
        }
        // Nested objects and lists are the only fields not written through toString.
        taskTypeText?.let {
            // List fields become one string value through toJson, using a fresh GsonBuilder instance on
            // each call. An empty list is still written, because only null is skipped.
            map.put(prefix + "taskTypeText", GsonBuilder().create().toJson(it))
        }
        // Encoded the same way as taskTypeText, e.g. a list of "a" and "b" becomes the text
        // ["a","b"] under one key.
        reminderMessage?.let {
            map.put(prefix + "reminderMessage", GsonBuilder().create().toJson(it))
        }
        // The nested object writes its own keys under the extended prefix: with prefix "" its key
        // k becomes "rankingAnalytics.k". When the field is null nothing is written, not even a
        // placeholder key.
        rankingAnalytics?.addToMap(prefix + "rankingAnalytics.", map)
        parentProductUUID?.let {
            map.put(prefix + "parentProductUUID", it.toString())
        }
        productUUID?.let {
            map.put(prefix + "productUUID", it.toString())
        }
        savedStatus?.let {
            map.put(prefix + "savedStatus", it.toString())
        }
        headerSectionName?.let {
            map.put(prefix + "headerSectionName", it.toString())
        }
        // JSON-encoded like the other list fields; null skips the key, while an empty list gives
        // [].
        facilityRatings?.let {
            map.put(prefix + "facilityRatings", GsonBuilder().create().toJson(it))
        }
        commodities?.let {
            map.put(prefix + "commodities", GsonBuilder().create().toJson(it))
        }
        bookingInsights?.let {
            map.put(prefix + "bookingInsights", GsonBuilder().create().toJson(it))
        }
        numReloads?.let {
            map.put(prefix + "numReloads", it.toString())
        }
        badge?.let {
            map.put(prefix + "badge", it.toString())
        }
        // Same JSON encoding as the other list fields.
        waypointTaskTypes?.let {
            map.put(prefix + "waypointTaskTypes", GsonBuilder().create().toJson(it))
        }
        // Nested like rankingAnalytics, with its keys under prefix + "homeMetadata.".
        homeMetadata?.addToMap(prefix + "homeMetadata.", map)
        carrierUUID?.let {
            map.put(prefix + "carrierUUID", it.toString())
        }
    }

    // Starts a new Builder from every current field, so changing the builder and calling build
    // yields a separate instance and leaves this one as it is.
    fun toBuilder() = Builder(
        cardHeaderStatus = cardHeaderStatus,
        jobUUID = jobUUID,
        pageSeenOn = pageSeenOn,
        truckPosted = truckPosted,
        numMatches = numMatches,
        currentPriceInCents = currentPriceInCents,
        initialPriceInCents = initialPriceInCents,
        deadheadText = deadheadText,
        footerAction = footerAction,
        offerUUID = offerUUID,
        indicatorType = indicatorType,
        taskTypeText = taskTypeText,
        reminderMessage = reminderMessage,
        rankingAnalytics = rankingAnalytics,
        parentProductUUID = parentProductUUID,
        productUUID = productUUID,
        savedStatus = savedStatus,
        headerSectionName = headerSectionName,
        facilityRatings = facilityRatings,
        commodities = commodities,
        bookingInsights = bookingInsights,
        numReloads = numReloads,
        badge = badge,
        waypointTaskTypes = waypointTaskTypes,
        homeMetadata = homeMetadata,
        carrierUUID = carrierUUID
    )

    // Every field is nullable here, including the two required ones, so a builder can sit partly
    // filled; a missing required value is only caught in build. List fields take any List<String>
    // and become immutable only in build.
    class Builder(
        private var cardHeaderStatus: CardHeaderStatus? = null,
        private var jobUUID: String? = null,
        private var pageSeenOn: PageContextV2? = null,
        private var truckPosted: Boolean? = null,
        private var numMatches: Int? = null,
        private var currentPriceInCents: Int? = null,
        private var initialPriceInCents: Int? = null,
        private var deadheadText: String? = null,
        private var footerAction: JobCardFooterAction? = null,
        private var offerUUID: String? = null,
        private var indicatorType: IndicatorType? = null,
        private var taskTypeText: List<String>? = null,
        private var reminderMessage: List<String>? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var parentProductUUID: String? = null,
        private var productUUID: String? = null,
        private var savedStatus: Boolean? = null,
        private var headerSectionName: String? = null,
        private var facilityRatings: List<String>? = null,
        private var commodities: List<String>? = null,
        private var bookingInsights: List<String>? = null,
        private var numReloads: Int? = null,
        private var badge: String? = null,
        private var waypointTaskTypes: List<String>? = null,
        private var homeMetadata: HomeMetadata? = null,
        private var carrierUUID: String? = null
    ) {
        // Each setter stores its argument and returns the same builder through apply, so calls
        // chain; a later call replaces the earlier value, and null clears an optional field.
        fun cardHeaderStatus(cardHeaderStatus: CardHeaderStatus?) = apply { this.cardHeaderStatus = cardHeaderStatus }
        // The required setters take non-null types, so a required field cannot be cleared through
        // them, only left unset.
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        fun pageSeenOn(pageSeenOn: PageContextV2) = apply { this.pageSeenOn = pageSeenOn }
        fun truckPosted(truckPosted: Boolean?) = apply { this.truckPosted = truckPosted }
        fun numMatches(numMatches: Int?) = apply { this.numMatches = numMatches }
        fun currentPriceInCents(currentPriceInCents: Int?) = apply { this.currentPriceInCents = currentPriceInCents }
        fun initialPriceInCents(initialPriceInCents: Int?) = apply { this.initialPriceInCents = initialPriceInCents }
        fun deadheadText(deadheadText: String?) = apply { this.deadheadText = deadheadText }
        fun footerAction(footerAction: JobCardFooterAction?) = apply { this.footerAction = footerAction }
        fun offerUUID(offerUUID: String?) = apply { this.offerUUID = offerUUID }
        fun indicatorType(indicatorType: IndicatorType?) = apply { this.indicatorType = indicatorType }
        // The list reference is stored as given and copied only in build, so changes to the
        // caller's list before build show up in the result while later ones do not.
        fun taskTypeText(taskTypeText: List<String>?) = apply { this.taskTypeText = taskTypeText }
        fun reminderMessage(reminderMessage: List<String>?) = apply { this.reminderMessage = reminderMessage }
        fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = apply { this.rankingAnalytics = rankingAnalytics }
        fun parentProductUUID(parentProductUUID: String?) = apply { this.parentProductUUID = parentProductUUID }
        fun productUUID(productUUID: String?) = apply { this.productUUID = productUUID }
        fun savedStatus(savedStatus: Boolean?) = apply { this.savedStatus = savedStatus }
        fun headerSectionName(headerSectionName: String?) = apply { this.headerSectionName = headerSectionName }
        fun facilityRatings(facilityRatings: List<String>?) = apply { this.facilityRatings = facilityRatings }
        fun commodities(commodities: List<String>?) = apply { this.commodities = commodities }
        fun bookingInsights(bookingInsights: List<String>?) = apply { this.bookingInsights = bookingInsights }
        fun numReloads(numReloads: Int?) = apply { this.numReloads = numReloads }
        fun badge(badge: String?) = apply { this.badge = badge }
        fun waypointTaskTypes(waypointTaskTypes: List<String>?) = apply { this.waypointTaskTypes = waypointTaskTypes }
        fun homeMetadata(homeMetadata: HomeMetadata?) = apply { this.homeMetadata = homeMetadata }
        fun carrierUUID(carrierUUID: String?) = apply { this.carrierUUID = carrierUUID }
        // Builds the immutable event after checking that jobUUID and pageSeenOn are both set.
        fun build(): JobCardMetadata {
            // Required fields are reported and thrown one at a time, in declaration order
            val jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!").apply {
                // apply runs on the new exception before it is thrown, so the error is logged
                // under "analytics_event_creation_failed" first; when jobUUID is missing,
                // pageSeenOn is never checked or logged.
                Logger.forKey("analytics_event_creation_failed").error("jobUUID is null!")
            }
            // Reached only when jobUUID is set, so a builder missing both fields reports only
            // jobUUID.
            val pageSeenOn = this.pageSeenOn ?: throw NullPointerException("pageSeenOn is null!").apply {
                Logger.forKey("analytics_event_creation_failed").error("pageSeenOn is null!")
            }

            // The local jobUUID and pageSeenOn are the non-null values checked above. Each list is
            // copied with ImmutableList.copyOf, which rejects null elements, so a list holding
            // null, possible from Java callers, throws here.
            return JobCardMetadata(
                cardHeaderStatus = cardHeaderStatus,
                jobUUID = jobUUID,
                pageSeenOn = pageSeenOn,
                truckPosted = truckPosted,
                numMatches = numMatches,
                currentPriceInCents = currentPriceInCents,
                initialPriceInCents = initialPriceInCents,
                deadheadText = deadheadText,
                footerAction = footerAction,
                offerUUID = offerUUID,
                indicatorType = indicatorType,
                taskTypeText = taskTypeText?.let { ImmutableList.copyOf(it) },
                reminderMessage = reminderMessage?.let { ImmutableList.copyOf(it) },
                rankingAnalytics = rankingAnalytics,
                parentProductUUID = parentProductUUID,
                productUUID = productUUID,
                savedStatus = savedStatus,
                headerSectionName = headerSectionName,
                facilityRatings = facilityRatings?.let { ImmutableList.copyOf(it) },
                commodities = commodities?.let { ImmutableList.copyOf(it) },
                bookingInsights = bookingInsights?.let { ImmutableList.copyOf(it) },
                numReloads = numReloads,
                badge = badge,
                waypointTaskTypes = waypointTaskTypes?.let { ImmutableList.copyOf(it) },
                homeMetadata = homeMetadata,
                carrierUUID = carrierUUID
            )
        }
    }

    // Factory methods marked JvmStatic, so Java callers can reach them on the class itself.
    companion object {
        /**
         * Returns an empty builder; its build fails until jobUUID and pageSeenOn are set.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * The required fields get values from the non-nullable random helpers, so this build
         * passes its checks. The optional fields use the nullable helpers and may stay null, and
         * nested values come from RankingAnalytics.stub and HomeMetadata.stub wrapped in
         * nullableOf.
         */
        @JvmStatic
        fun stub() = builder()
            .cardHeaderStatus(RandomUtil.nullableRandomMemberOf(CardHeaderStatus::class.java))
            .jobUUID(RandomUtil.randomString())
            .pageSeenOn(RandomUtil.randomMemberOf(PageContextV2::class.java))
            .truckPosted(RandomUtil.nullableRandomBoolean())
            .numMatches(RandomUtil.nullableRandomInt())
            .currentPriceInCents(RandomUtil.nullableRandomInt())
            .initialPriceInCents(RandomUtil.nullableRandomInt())
            .deadheadText(RandomUtil.nullableRandomString())
            .footerAction(RandomUtil.nullableRandomMemberOf(JobCardFooterAction::class.java))
            .offerUUID(RandomUtil.nullableRandomString())
            .indicatorType(RandomUtil.nullableRandomMemberOf(IndicatorType::class.java))
            .taskTypeText(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .reminderMessage(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .rankingAnalytics(RandomUtil.nullableOf { RankingAnalytics.stub() })
            .parentProductUUID(RandomUtil.nullableRandomString())
            .productUUID(RandomUtil.nullableRandomString())
            .savedStatus(RandomUtil.nullableRandomBoolean())
            .headerSectionName(RandomUtil.nullableRandomString())
            .facilityRatings(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .commodities(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .bookingInsights(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .numReloads(RandomUtil.nullableRandomInt())
            .badge(RandomUtil.nullableRandomString())
            .waypointTaskTypes(RandomUtil.nullableRandomListOf(RandomUtil::randomString))
            .homeMetadata(RandomUtil.nullableOf { HomeMetadata.stub() })
            .carrierUUID(RandomUtil.nullableRandomString())
            .build()

        /**
         * Returns a builder prefilled from one random stub, so build succeeds without any setter
         * calls; the values it starts with are random, not fixed.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
