/*
 * Holds the analytics values for an offer card as an immutable data class, with a mutable builder
 * and random stub factories. Values pass through the Builder setters, and build() copies each list
 * or map into a Guava immutable collection before making the instance. toBuilder() goes the other
 * way: it seeds a builder with the current values so a caller can change a few and rebuild. Every
 * property is nullable and defaults to null, so an empty builder yields an instance with every
 * field null, and stub() fills the fields with random, possibly null, values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.analytics.FeedMetadata
import com.uber.model.core.generated.freight.ufc.Money
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferCardAnalytics_GsonTypeAdapter::class)
data class OfferCardAnalytics(
    @get:JvmName("offerUUID") val offerUUID: String? = null,
    @get:JvmName("price") val price: Money? = null,
    @get:JvmName("offerType") val offerType: String? = null,
    @get:JvmName("numberOfSegmentsText") val numberOfSegmentsText: String? = null,
    @get:JvmName("taskTypeText") val taskTypeText: ImmutableList<String>? = null,
    @get:JvmName("savedStatus") val savedStatus: Boolean? = null,
    @get:JvmName("facilityRatings") val facilityRatings: ImmutableMap<String, ImmutableList<String>>? = null,
    @get:JvmName("commodities") val commodities: ImmutableList<String>? = null,
    @get:JvmName("bookingInsights") val bookingInsights: ImmutableList<String>? = null,
    @get:JvmName("badge") val badge: String? = null,
    @get:JvmName("deadheadText") val deadheadText: String? = null,
    @get:JvmName("waypointTaskTypes") val waypointTaskTypes: ImmutableList<String>? = null,
    @get:JvmName("feedMetadata") val feedMetadata: FeedMetadata? = null
) {
    /**
     * The builder accepts plain List and Map types, so callers may pass mutable collections;
     * build() snapshots them. For facilityRatings, only the outer map is copied, which is why its
     * values must already be ImmutableList.
     */
    class Builder(
        private var offerUUID: String? = null,
        private var price: Money? = null,
        private var offerType: String? = null,
        private var numberOfSegmentsText: String? = null,
        private var taskTypeText: List<String>? = null,
        private var savedStatus: Boolean? = null,
        private var facilityRatings: Map<String, ImmutableList<String>>? = null,
        private var commodities: List<String>? = null,
        private var bookingInsights: List<String>? = null,
        private var badge: String? = null,
        private var deadheadText: String? = null,
        private var waypointTaskTypes: List<String>? = null,
        private var feedMetadata: FeedMetadata? = null
    ) {
        /**
         * Each setter returns this same builder through apply, so calls chain, and passing null
         * clears a value set earlier.
         */
        fun offerUUID(offerUUID: String?) = apply { this.offerUUID = offerUUID }
        fun price(price: Money?) = apply { this.price = price }
        fun offerType(offerType: String?) = apply { this.offerType = offerType }
        fun numberOfSegmentsText(numberOfSegmentsText: String?) = apply { this.numberOfSegmentsText = numberOfSegmentsText }
        fun taskTypeText(taskTypeText: List<String>?) = apply { this.taskTypeText = taskTypeText }
        fun savedStatus(savedStatus: Boolean?) = apply { this.savedStatus = savedStatus }
        fun facilityRatings(facilityRatings: Map<String, ImmutableList<String>>?) = apply { this.facilityRatings = facilityRatings }
        fun commodities(commodities: List<String>?) = apply { this.commodities = commodities }
        fun bookingInsights(bookingInsights: List<String>?) = apply { this.bookingInsights = bookingInsights }
        fun badge(badge: String?) = apply { this.badge = badge }
        fun deadheadText(deadheadText: String?) = apply { this.deadheadText = deadheadText }
        fun waypointTaskTypes(waypointTaskTypes: List<String>?) = apply { this.waypointTaskTypes = waypointTaskTypes }
        fun feedMetadata(feedMetadata: FeedMetadata?) = apply { this.feedMetadata = feedMetadata }

        /**
         * A null collection stays null rather than becoming empty. Otherwise copyOf takes a
         * snapshot, so later edits to a list passed to a setter do not reach the built object.
         * Guava's copyOf throws NullPointerException on a null element, key or value, so such
         * input fails here rather than at use.
         */
        fun build(): OfferCardAnalytics = OfferCardAnalytics(
            offerUUID = offerUUID,
            price = price,
            offerType = offerType,
            numberOfSegmentsText = numberOfSegmentsText,
            taskTypeText = taskTypeText?.let { ImmutableList.copyOf(it) },
            savedStatus = savedStatus,
            facilityRatings = facilityRatings?.let { ImmutableMap.copyOf(it) },
            commodities = commodities?.let { ImmutableList.copyOf(it) },
            bookingInsights = bookingInsights?.let { ImmutableList.copyOf(it) },
            badge = badge,
            deadheadText = deadheadText,
            waypointTaskTypes = waypointTaskTypes?.let { ImmutableList.copyOf(it) },
            feedMetadata = feedMetadata
        )
    }

    /**
     * The new builder holds this instance's values, so changes made through it and then built
     * produce a separate object and leave this one unchanged.
     */
    fun toBuilder(): Builder = Builder(
        offerUUID = offerUUID,
        price = price,
        offerType = offerType,
        numberOfSegmentsText = numberOfSegmentsText,
        taskTypeText = taskTypeText,
        savedStatus = savedStatus,
        facilityRatings = facilityRatings,
        commodities = commodities,
        bookingInsights = bookingInsights,
        badge = badge,
        deadheadText = deadheadText,
        waypointTaskTypes = waypointTaskTypes,
        feedMetadata = feedMetadata
    )

    companion object {
        // Every field of the returned builder starts as null.
        @JvmStatic
        fun builder() = Builder()

        // The fields come from stub(), so they are random, and two calls give builders with
        // different values.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Each top-level field is drawn on its own and may be null. When facilityRatings is not
        // null, each of its values is a non-null list, because that value comes from randomListOf
        // rather than a nullable variant.
        @JvmStatic
        fun stub(): OfferCardAnalytics = OfferCardAnalytics(
            offerUUID = RandomUtil.nullableRandomString(),
            price = RandomUtil.nullableOf(Money.Companion::stub),
            offerType = RandomUtil.nullableRandomString(),
            numberOfSegmentsText = RandomUtil.nullableRandomString(),
            taskTypeText = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            savedStatus = RandomUtil.nullableRandomBoolean(),
            facilityRatings = RandomUtil.nullableRandomMapOf(
                RandomUtil::randomString,
                { ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString))) }
            )?.let { ImmutableMap.copyOf(it) },
            commodities = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            bookingInsights = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            badge = RandomUtil.nullableRandomString(),
            deadheadText = RandomUtil.nullableRandomString(),
            waypointTaskTypes = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            feedMetadata = RandomUtil.nullableOf(FeedMetadata.Companion::stub)
        )
    }
}
