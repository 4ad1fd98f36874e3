/*
 * Holds one analytics event about an offer card: two required fields (offerUUID, pageSeenOn) and
 * seventeen optional ones, all read-only once built. Callers usually fill a Builder, whose build()
 * copies plain lists and maps into Guava immutable collections and throws when a required field
 * was never set. To log the event, addToMap flattens it into string keys and values under a
 * caller-given prefix. Nested objects add their own dotted sub-prefix, and list fields become JSON
 * text. The companion object supplies empty builders, random stubs and builders prefilled from a
 * stub, and the class adds data-class-style copy, destructuring, equals and hashCode by hand.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.internal.RandomUtil
import app.analytics4.BaseEvent
import com.google.gson.GsonBuilder
import com.uber.model.core.analytics.generated.platform.analytics.MetadataMaps
import logging.Logger

@Suppress("INAPPLICABLE_JVM_NAME")
open class OfferCardMetadata(
    @get:JvmName("offerUUID") open val offerUUID: String,
    @get:JvmName("pageSeenOn") open val pageSeenOn: PageContextV2,
    @get:JvmName("priceInCents") open val priceInCents: Int? = null,
    @get:JvmName("offerType") open val offerType: String? = null,
    @get:JvmName("numOfJobs") open val numOfJobs: String? = null,
    @get:JvmName("taskTypeText") open val taskTypeText: ImmutableList<String>? = null,
    @get:JvmName("reminderMessage") open val reminderMessage: ImmutableList<String>? = null,
    @get:JvmName("rankingAnalytics") open val rankingAnalytics: RankingAnalytics? = null,
    @get:JvmName("productUUID") open val productUUID: String? = null,
    @get:JvmName("savedStatus") open val savedStatus: Boolean? = null,
    @get:JvmName("headerSectionName") open val headerSectionName: String? = null,
    @get:JvmName("facilityRatings") open val facilityRatings: ImmutableMap<String, ImmutableList<String>>? = null,
    @get:JvmName("commodities") open val commodities: ImmutableList<String>? = null,
    @get:JvmName("bookingInsights") open val bookingInsights: ImmutableList<String>? = null,
    @get:JvmName("deadheadText") open val deadheadText: String? = null,
    @get:JvmName("badge") open val badge: String? = null,
    @get:JvmName("waypointTaskTypes") open val waypointTaskTypes: ImmutableList<String>? = null,
    @get:JvmName("homeMetadata") open val homeMetadata: HomeMetadata? = null,
    @get:JvmName("carrierUUID") open val carrierUUID: String? = null
) : BaseEvent() {

    // Hands every current value, in constructor order, to a new Builder. Because build() converts
    // the same fields back and equals compares all nineteen of them, toBuilder().build() yields an
    // object equal to this one unless a setter is called in between.
    open fun toBuilder(): Builder = Builder(
        offerUUID,
        pageSeenOn,
        priceInCents,
        offerType,
        numOfJobs,
        taskTypeText,
        reminderMessage,
        rankingAnalytics,
        productUUID,
        savedStatus,
        headerSectionName,
        facilityRatings,
        commodities,
        bookingInsights,
        deadheadText,
        badge,
        waypointTaskTypes,
        homeMetadata,
        carrierUUID
    )

    // These nineteen components follow constructor order, so destructuring such as val (uuid,
    // page, price) = event binds offerUUID, pageSeenOn and priceInCents. Adding or reordering a
    // constructor parameter must be matched here, or positional destructuring silently shifts.
    operator fun component1(): String = offerUUID
    operator fun component2(): PageContextV2 = pageSeenOn
    operator fun component3(): Int? = priceInCents
    operator fun component4(): String? = offerType
    operator fun component5(): String? = numOfJobs
    operator fun component6(): ImmutableList<String>? = taskTypeText
    operator fun component7(): ImmutableList<String>? = reminderMessage
    operator fun component8(): RankingAnalytics? = rankingAnalytics
    operator fun component9(): String? = productUUID
    operator fun component10(): Boolean? = savedStatus
    operator fun component11(): String? = headerSectionName
    operator fun component12(): ImmutableMap<String, ImmutableList<String>>? = facilityRatings
    operator fun component13(): ImmutableList<String>? = commodities
    operator fun component14(): ImmutableList<String>? = bookingInsights
    operator fun component15(): String? = deadheadText
    operator fun component16(): String? = badge
    operator fun component17(): ImmutableList<String>? = waypointTaskTypes
    operator fun component18(): HomeMetadata? = homeMetadata
    operator fun component19(): String? = carrierUUID

    // Each parameter defaults to the current value, so copy(badge = "x") changes only badge. The
    // collections passed on are the same references, not new copies, which is harmless because
    // they are immutable types.
    fun copy(
        offerUUID: String = this.offerUUID,
        pageSeenOn: PageContextV2 = this.pageSeenOn,
        priceInCents: Int? = this.priceInCents,
        offerType: String? = this.offerType,
        numOfJobs: String? = this.numOfJobs,
        taskTypeText: ImmutableList<String>? = this.taskTypeText,
        reminderMessage: ImmutableList<String>? = this.reminderMessage,
        rankingAnalytics: RankingAnalytics? = this.rankingAnalytics,
        productUUID: String? = this.productUUID,
        savedStatus: Boolean? = this.savedStatus,
        headerSectionName: String? = this.headerSectionName,
        facilityRatings: ImmutableMap<String, ImmutableList<String>>? = this.facilityRatings,
        commodities: ImmutableList<String>? = this.commodities,
        bookingInsights: ImmutableList<String>? = this.bookingInsights,
        deadheadText: String? = this.deadheadText,
        badge: String? = this.badge,
        waypointTaskTypes: ImmutableList<String>? = this.waypointTaskTypes,
        homeMetadata: HomeMetadata? = this.homeMetadata,
        carrierUUID: String? = this.carrierUUID
    ): OfferCardMetadata = OfferCardMetadata(
        offerUUID,
        pageSeenOn,
        priceInCents,
        offerType,
        numOfJobs,
        taskTypeText,
        reminderMessage,
        rankingAnalytics,
        productUUID,
        savedStatus,
        headerSectionName,
        facilityRatings,
        commodities,
        bookingInsights,
        deadheadText,
        badge,
        waypointTaskTypes,
        homeMetadata,
        carrierUUID
    )

    // The identity check is a shortcut for comparing an object with itself. The is-check accepts
    // subclasses because the class is open. Each != is Kotlin's null-safe equals, so two nulls
    // match, and list and map fields compare by contents, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferCardMetadata) return false
        if (offerUUID != other.offerUUID) return false
        if (pageSeenOn != other.pageSeenOn) return false
        if (priceInCents != other.priceInCents) return false
        if (offerType != other.offerType) return false
        if (numOfJobs != other.numOfJobs) return false
        if (taskTypeText != other.taskTypeText) return false
        if (reminderMessage != other.reminderMessage) return false
        if (rankingAnalytics != other.rankingAnalytics) return false
        if (productUUID != other.productUUID) return false
        if (savedStatus != other.savedStatus) return false
        if (headerSectionName != other.headerSectionName) return false
        if (facilityRatings != other.facilityRatings) return false
        if (commodities != other.commodities) return false
        if (bookingInsights != other.bookingInsights) return false
        if (deadheadText != other.deadheadText) return false
        if (badge != other.badge) return false
        if (waypointTaskTypes != other.waypointTaskTypes) return false
        if (homeMetadata != other.homeMetadata) return false
        if (carrierUUID != other.carrierUUID) return false
        return true
    }

    // Uses the usual 31-multiplier fold over the same nineteen fields that equals compares, so
    // equal objects hash equally. A null field adds 0. For example, if only the two required
    // fields are set, the result is (h(offerUUID) * 31 + h(pageSeenOn)) multiplied by 31 seventeen
    // more times. Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = offerUUID.hashCode()
        result = result * 31 + pageSeenOn.hashCode()
        result = result * 31 + (priceInCents?.hashCode() ?: 0)
        result = result * 31 + (offerType?.hashCode() ?: 0)
        result = result * 31 + (numOfJobs?.hashCode() ?: 0)
        result = result * 31 + (taskTypeText?.hashCode() ?: 0)
        result = result * 31 + (reminderMessage?.hashCode() ?: 0)
        result = result * 31 + (rankingAnalytics?.hashCode() ?: 0)
        result = result * 31 + (productUUID?.hashCode() ?: 0)
        result = result * 31 + (savedStatus?.hashCode() ?: 0)
        result = result * 31 + (headerSectionName?.hashCode() ?: 0)
        result = result * 31 + (facilityRatings?.hashCode() ?: 0)
        result = result * 31 + (commodities?.hashCode() ?: 0)
        result = result * 31 + (bookingInsights?.hashCode() ?: 0)
        result = result * 31 + (deadheadText?.hashCode() ?: 0)
        result = result * 31 + (badge?.hashCode() ?: 0)
        result = result * 31 + (waypointTaskTypes?.hashCode() ?: 0)
        result = result * 31 + (homeMetadata?.hashCode() ?: 0)
        result = result * 31 + (carrierUUID?.hashCode() ?: 0)
        return result
    }

    // Every field is printed, and null ones show as "null", so the text always has the same
    // nineteen name=value pairs in constructor order.
    override fun toString(): String =
        "OfferCardMetadata(offerUUID=$offerUUID, pageSeenOn=$pageSeenOn, priceInCents=$priceInCents, " +
            "offerType=$offerType, numOfJobs=$numOfJobs, taskTypeText=$taskTypeText, " +
            "reminderMessage=$reminderMessage, rankingAnalytics=$rankingAnalytics, productUUID=$productUUID, " +
            "savedStatus=$savedStatus, headerSectionName=$headerSectionName, facilityRatings=$facilityRatings, " +
            "commodities=$commodities, bookingInsights=$bookingInsights, deadheadText=$deadheadText, " +
            "badge=$badge, waypointTaskTypes=$waypointTaskTypes, homeMetadata=$homeMetadata, " +
            "carrierUUID=$carrierUUID)"

    // Uses the runtime class, so a subclass instance reports its own simple name rather than
    // OfferCardMetadata.
    override fun schemaName() = javaClass.simpleName

    /**
     * Builder for [OfferCardMetadata].
     */
    open class Builder internal constructor(
        private var offerUUID: String? = null,
        private var pageSeenOn: PageContextV2? = null,
        private var priceInCents: Int? = null,
        private var offerType: String? = null,
        private var numOfJobs: String? = null,
        private var taskTypeText: List<String>? = null,
        private var reminderMessage: List<String>? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var productUUID: String? = null,
        private var savedStatus: Boolean? = null,
        private var headerSectionName: String? = null,
        private var facilityRatings: Map<String, ImmutableList<String>>? = null,
        private var commodities: List<String>? = null,
        private var bookingInsights: List<String>? = null,
        private var deadheadText: String? = null,
        private var badge: String? = null,
        private var waypointTaskTypes: List<String>? = null,
        private var homeMetadata: HomeMetadata? = null,
        private var carrierUUID: String? = null
    ) {
        /**
         * Every setter returns the builder itself through apply, so calls can be chained. The
         * required fields take non-null arguments, but their builder slots start as null, which is
         * why build() must still check them. The constructor is internal, so code outside the
         * module starts from builder(), builderWithDefaults() or toBuilder().
         */
        open fun offerUUID(offerUUID: String) = apply { this.offerUUID = offerUUID }
        open fun pageSeenOn(pageSeenOn: PageContextV2) = apply { this.pageSeenOn = pageSeenOn }
        open fun priceInCents(priceInCents: Int?) = apply { this.priceInCents = priceInCents }
        open fun offerType(offerType: String?) = apply { this.offerType = offerType }
        open fun numOfJobs(numOfJobs: String?) = apply { this.numOfJobs = numOfJobs }
        open fun taskTypeText(taskTypeText: List<String>?) = apply { this.taskTypeText = taskTypeText }
        open fun reminderMessage(reminderMessage: List<String>?) = apply { this.reminderMessage = reminderMessage }
        open fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = apply { this.rankingAnalytics = rankingAnalytics }
        open fun productUUID(productUUID: String?) = apply { this.productUUID = productUUID }
        open fun savedStatus(savedStatus: Boolean?) = apply { this.savedStatus = savedStatus }
        open fun headerSectionName(headerSectionName: String?) = apply { this.headerSectionName = headerSectionName }
        open fun facilityRatings(facilityRatings: Map<String, ImmutableList<String>>?) = apply { this.facilityRatings = facilityRatings }
        open fun commodities(commodities: List<String>?) = apply { this.commodities = commodities }
        open fun bookingInsights(bookingInsights: List<String>?) = apply { this.bookingInsights = bookingInsights }
        open fun deadheadText(deadheadText: String?) = apply { this.deadheadText = deadheadText }
        open fun badge(badge: String?) = apply { this.badge = badge }
        open fun waypointTaskTypes(waypointTaskTypes: List<String>?) = apply { this.waypointTaskTypes = waypointTaskTypes }
        open fun homeMetadata(homeMetadata: HomeMetadata?) = apply { this.homeMetadata = homeMetadata }
        open fun carrierUUID(carrierUUID: String?) = apply { this.carrierUUID = carrierUUID }

        // Missing required fields are reported to the monitor before the exception is thrown.
        open fun build() = OfferCardMetadata(
            offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!").also { Logger.tag("analytics_event_creation_failed").error("offerUUID is null!") },
            pageSeenOn = pageSeenOn ?: throw NullPointerException("pageSeenOn is null!").also { Logger.tag("analytics_event_creation_failed").error("pageSeenOn is null!") },
            priceInCents = priceInCents,
            offerType = offerType,
            numOfJobs = numOfJobs,
            taskTypeText = taskTypeText?.let{
                // The builder holds plain Lists, while the class takes ImmutableList. Each non-null
                // list is passed through ImmutableList.copyOf here, and a null list stays null.
                ImmutableList.copyOf(it)},
            reminderMessage = reminderMessage?.let{
                // Guava's ImmutableList.copyOf throws NullPointerException on a null element. A
                // builder list holding a null entry therefore makes build() fail at this point,
                // without the logger call used for the two required fields.
                ImmutableList.copyOf(it)},
            rankingAnalytics = rankingAnalytics,
            productUUID = productUUID,
            savedStatus = savedStatus,
            headerSectionName = headerSectionName,
            facilityRatings = facilityRatings?.let{
                // The same conversion applies to the map: a non-null map goes through
                // ImmutableMap.copyOf, and a null map stays null.
                ImmutableMap.copyOf(it)},
            commodities = commodities?.let{
                // copyOf takes a snapshot of a mutable input, so changing the caller's list after
                // build() does not alter the built event.
                ImmutableList.copyOf(it)},
            bookingInsights = bookingInsights?.let{
                ImmutableList.copyOf(it)},
            deadheadText = deadheadText,
            badge = badge,
            waypointTaskTypes = waypointTaskTypes?.let{
                ImmutableList.copyOf(it)},
            homeMetadata = homeMetadata,
            carrierUUID = carrierUUID
        )
    }

    // Each key is prefix plus field name, and an existing entry with the same key is overwritten.
    // The two required fields are always written. Optional ones are written only when non-null, so
    // a missing key means null. For example, with prefix "offer." and priceInCents 1250, the entry
    // is "offer.priceInCents" -> "1250".
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "offerUUID"] = offerUUID.toString()
        map[prefix + "pageSeenOn"] = pageSeenOn.toString()
        priceInCents?.let { map[prefix + "priceInCents"] = it.toString() }
        offerType?.let { map[prefix + "offerType"] = it.toString() }
        numOfJobs?.let { map[prefix + "numOfJobs"] = it.toString() }
        // Each list becomes a single JSON array string under one key, not one key per element. A
        // new GsonBuilder is created for each list field.
        taskTypeText?.let { map[prefix + "taskTypeText"] = GsonBuilder().create().toJson(it) }
        // Gson renders a list of strings as one JSON array, so a reminderMessage of a and b is
        // stored as the single value ["a","b"].
        reminderMessage?.let { map[prefix + "reminderMessage"] = GsonBuilder().create().toJson(it) }
        // Nested objects write their own fields under an extended prefix ending in a dot. With
        // prefix "offer.", every ranking entry starts with "offer.rankingAnalytics.", which keeps
        // its keys apart from this event's top-level ones.
        rankingAnalytics?.addToMap(prefix + "rankingAnalytics.", map)
        productUUID?.let { map[prefix + "productUUID"] = it.toString() }
        savedStatus?.let { map[prefix + "savedStatus"] = it.toString() }
        headerSectionName?.let { map[prefix + "headerSectionName"] = it.toString() }
        // Unlike the list fields, the rating map is not stored as one JSON string. It is handed to
        // the shared MetadataMaps helper together with the dotted prefix, and the keys it adds are
        // that helper's choice.
        facilityRatings?.let { MetadataMaps.Companion.addMapToMap(it, prefix + "facilityRatings.", map) }
        commodities?.let { map[prefix + "commodities"] = GsonBuilder().create().toJson(it) }
        bookingInsights?.let { map[prefix + "bookingInsights"] = GsonBuilder().create().toJson(it) }
        deadheadText?.let { map[prefix + "deadheadText"] = it.toString() }
        badge?.let { map[prefix + "badge"] = it.toString() }
        waypointTaskTypes?.let { map[prefix + "waypointTaskTypes"] = GsonBuilder().create().toJson(it) }
        // Written the same way as rankingAnalytics: the nested object adds its own fields under
        // prefix plus "homeMetadata.". When it is null, nothing is added.
        homeMetadata?.addToMap(prefix + "homeMetadata.", map)
        carrierUUID?.let { map[prefix + "carrierUUID"] = it.toString() }
    }

    companion object {
        /**
         * Starts with every field null. Calling build() without first setting offerUUID and
         * pageSeenOn logs the missing field and throws NullPointerException.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so both required fields are already non-null and build()
         * succeeds at once. Each optional field may be filled or null depending on the stub's
         * random draw.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills every field from RandomUtil. The required ones always get a value, including a
         * random PageContextV2 member. Each nullable helper may return null, and lists and maps
         * are converted to Guava immutable types only when one was produced, mirroring build().
         */
        @JvmStatic
        fun stub() = OfferCardMetadata(
            offerUUID = RandomUtil.randomString(),
            pageSeenOn = RandomUtil.randomMemberOf(PageContextV2::class.java),
            priceInCents = RandomUtil.nullableRandomInt(),
            offerType = RandomUtil.nullableRandomString(),
            numOfJobs = RandomUtil.nullableRandomString(),
            taskTypeText = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            reminderMessage = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            rankingAnalytics = RandomUtil.nullableOf { RankingAnalytics.stub() },
            productUUID = RandomUtil.nullableRandomString(),
            savedStatus = RandomUtil.nullableRandomBoolean(),
            headerSectionName = RandomUtil.nullableRandomString(),
            facilityRatings = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomString() },
                {
                    // Each map value is a random list of strings turned into an ImmutableList,
                    // matching the declared value type ImmutableList<String>.
                    ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomString() }))
                }
            )?.let{
                // The random map is wrapped by ImmutableMap.copyOf only when the nullable helper
                // returned one. Otherwise facilityRatings stays null, as it would for an unset
                // builder field.
                ImmutableMap.copyOf(it)},
            commodities = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            bookingInsights = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            deadheadText = RandomUtil.nullableRandomString(),
            badge = RandomUtil.nullableRandomString(),
            waypointTaskTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            homeMetadata = RandomUtil.nullableOf { HomeMetadata.stub() },
            carrierUUID = RandomUtil.nullableRandomString()
        )
    }
}
