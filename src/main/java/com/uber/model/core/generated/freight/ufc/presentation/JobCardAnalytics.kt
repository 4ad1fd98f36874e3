/*
 * Defines an immutable analytics record for a freight job card, where every field is nullable and
 * Gson serialization goes through the type adapter named in the annotation. Values are collected
 * in the mutable Builder, and build() turns them into a JobCardAnalytics, copying each non-null
 * list into an ImmutableList. toBuilder() goes the other way, reopening an existing record so that
 * a few fields can be changed and rebuilt. The companion object offers an empty builder, a stub
 * whose fields all come from RandomUtil calls, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.analytics.FeedMetadata
import com.uber.model.core.generated.freight.ufc.Money
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Data model for jobcard analytics
 */
@GsonSerializable(JobCardAnalytics_GsonTypeAdapter::class)
data class JobCardAnalytics(
    @get:JvmName("jobUUID") val jobUUID: String? = null,
    @get:JvmName("price") val price: Money? = null,
    @get:JvmName("initialPrice") val initialPrice: Money? = null,
    @get:JvmName("deadheadText") val deadheadText: String? = null,
    @get:JvmName("offerUUID") val offerUUID: String? = null,
    @get:JvmName("indicatorType") val indicatorType: JobCardIndicatorType? = null,
    @get:JvmName("taskTypeText") val taskTypeText: ImmutableList<String>? = null,
    @get:JvmName("parentProductUUID") val parentProductUUID: String? = null,
    @get:JvmName("savedStatus") val savedStatus: Boolean? = null,
    @get:JvmName("facilityRatings") val facilityRatings: ImmutableList<String>? = null,
    @get:JvmName("commodities") val commodities: ImmutableList<String>? = null,
    @get:JvmName("bookingInsights") val bookingInsights: ImmutableList<String>? = null,
    @get:JvmName("badge") val badge: String? = null,
    @get:JvmName("numReloads") val numReloads: Int? = null,
    @get:JvmName("waypointTaskTypes") val waypointTaskTypes: ImmutableList<String>? = null,
    @get:JvmName("feedMetadata") val feedMetadata: FeedMetadata? = null
) {
    /**
     * The builder holds one private var per record field, but the list fields are typed
     * List<String> so callers can pass any list. Its constructor parameters let toBuilder() seed
     * every field at once. The class and all its setters are open, so a subclass can override
     * them.
     */
    open class Builder(
        private var jobUUID: String? = null,
        private var price: Money? = null,
        private var initialPrice: Money? = null,
        private var deadheadText: String? = null,
        private var offerUUID: String? = null,
        private var indicatorType: JobCardIndicatorType? = null,
        private var taskTypeText: List<String>? = null,
        private var parentProductUUID: String? = null,
        private var savedStatus: Boolean? = null,
        private var facilityRatings: List<String>? = null,
        private var commodities: List<String>? = null,
        private var bookingInsights: List<String>? = null,
        private var badge: String? = null,
        private var numReloads: Int? = null,
        private var waypointTaskTypes: List<String>? = null,
        private var feedMetadata: FeedMetadata? = null
    ) {

        /**
         * Each setter assigns its field and returns the same builder through apply, so calls can
         * be chained. If a setter is called twice, the last value wins, and passing null clears a
         * value set earlier.
         */
        open fun jobUUID(jobUUID: String?): Builder = apply { this.jobUUID = jobUUID }
        open fun price(price: Money?): Builder = apply { this.price = price }
        open fun initialPrice(initialPrice: Money?): Builder = apply { this.initialPrice = initialPrice }
        open fun deadheadText(deadheadText: String?): Builder = apply { this.deadheadText = deadheadText }
        open fun offerUUID(offerUUID: String?): Builder = apply { this.offerUUID = offerUUID }
        open fun indicatorType(indicatorType: JobCardIndicatorType?): Builder = apply { this.indicatorType = indicatorType }
        /**
         * This stores the caller's list reference, not a copy. The copy is made only in build(),
         * so any change made to that list before build() appears in the built record.
         */
        open fun taskTypeText(taskTypeText: List<String>?): Builder = apply { this.taskTypeText = taskTypeText }
        open fun parentProductUUID(parentProductUUID: String?): Builder = apply { this.parentProductUUID = parentProductUUID }
        open fun savedStatus(savedStatus: Boolean?): Builder = apply { this.savedStatus = savedStatus }
        open fun facilityRatings(facilityRatings: List<String>?): Builder = apply { this.facilityRatings = facilityRatings }
        open fun commodities(commodities: List<String>?): Builder = apply { this.commodities = commodities }
        open fun bookingInsights(bookingInsights: List<String>?): Builder = apply { this.bookingInsights = bookingInsights }
        open fun badge(badge: String?): Builder = apply { this.badge = badge }
        open fun numReloads(numReloads: Int?): Builder = apply { this.numReloads = numReloads }
        open fun waypointTaskTypes(waypointTaskTypes: List<String>?): Builder = apply { this.waypointTaskTypes = waypointTaskTypes }
        open fun feedMetadata(feedMetadata: FeedMetadata?): Builder = apply { this.feedMetadata = feedMetadata }

        /**
         * The builder keeps list fields as plain List<String>. Only non-null lists are passed
         * through ImmutableList.a here; a null list stays null instead of becoming empty.
         */
        open fun build(): JobCardAnalytics {
            // Named arguments tie each builder field to its record field, so the order here does
            // not matter, unlike in toBuilder(). Non-list objects such as Money and FeedMetadata
            // are passed by reference, so the builder and the result share them. Every call
            // creates a new record, so one builder can produce several instances, each with its
            // own list snapshots.
            return JobCardAnalytics(
                jobUUID = jobUUID,
                price = price,
                initialPrice = initialPrice,
                deadheadText = deadheadText,
                offerUUID = offerUUID,
                indicatorType = indicatorType,
                taskTypeText = taskTypeText?.let { ImmutableList.copyOf(it) },
                parentProductUUID = parentProductUUID,
                savedStatus = savedStatus,
                facilityRatings = facilityRatings?.let { ImmutableList.copyOf(it) },
                commodities = commodities?.let { ImmutableList.copyOf(it) },
                bookingInsights = bookingInsights?.let { ImmutableList.copyOf(it) },
                badge = badge,
                numReloads = numReloads,
                waypointTaskTypes = waypointTaskTypes?.let { ImmutableList.copyOf(it) },
                feedMetadata = feedMetadata
            )
        }
    }

    /**
     * Arguments are positional and must follow the Builder constructor's order. Most neighbours
     * share the type String?, so swapping two of them would still compile and silently misplace
     * data. The ImmutableList fields are accepted where the Builder expects List<String>, and build() passes
     * them through ImmutableList.a again.
     */
    open fun toBuilder(): Builder = Builder(
        jobUUID,
        price,
        initialPrice,
        deadheadText,
        offerUUID,
        indicatorType,
        taskTypeText,
        parentProductUUID,
        savedStatus,
        facilityRatings,
        commodities,
        bookingInsights,
        badge,
        numReloads,
        waypointTaskTypes,
        feedMetadata
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Each call makes a fresh stub and reopens it as a builder, so callers start from
        // filled-in values and override only the fields they care about.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Every one of the sixteen fields is filled by a RandomUtil call. Nested Money and
        // FeedMetadata values come from their own stub() methods, and indicatorType comes from the
        // JobCardIndicatorType enum class. List results are wrapped in an ImmutableList only when
        // they are non-null, which follows the same rule as build().
        @JvmStatic
        fun stub(): JobCardAnalytics = JobCardAnalytics(
            jobUUID = RandomUtil.nullableRandomString(),
            price = RandomUtil.nullableOf { Money.stub() },
            initialPrice = RandomUtil.nullableOf { Money.stub() },
            deadheadText = RandomUtil.nullableRandomString(),
            offerUUID = RandomUtil.nullableRandomString(),
            indicatorType = RandomUtil.nullableRandomMemberOf(JobCardIndicatorType::class.java),
            taskTypeText = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            parentProductUUID = RandomUtil.nullableRandomString(),
            savedStatus = RandomUtil.nullableRandomBoolean(),
            facilityRatings = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            commodities = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            bookingInsights = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            badge = RandomUtil.nullableRandomString(),
            numReloads = RandomUtil.nullableRandomInt(),
            waypointTaskTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            feedMetadata = RandomUtil.nullableOf { FeedMetadata.stub() }
        )
    }
}
