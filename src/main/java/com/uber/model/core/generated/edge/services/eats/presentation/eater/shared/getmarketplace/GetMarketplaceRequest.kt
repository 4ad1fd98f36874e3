/*
 * Holds the parameters of a marketplace request as an immutable value in which every one of its
 * twenty fields is nullable and defaults to null, so null means "not set". The nested Builder
 * gives a mutable, chainable way to assemble one, and toBuilder() turns an existing request back
 * into a Builder for edits. build() is where plain lists become ImmutableList, so the data class
 * only ever holds immutable lists. The companion object offers an empty builder, a builder seeded
 * from a random stub, and stub() itself, which fills fields at random.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.getmarketplace

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.rpc.AnyValue
import com.uber.model.core.generated.edge.models.eats_common.DiningModeType
import com.uber.model.core.generated.edge.models.eats_common.RequestUserType
import com.uber.model.core.generated.edge.models.feature_support_types.FeatureSupportInfo
import com.uber.model.core.generated.edge.services.eats.presentation.models.location.TargetLocation
import com.uber.model.core.generated.rtapi.services.eats.DeliveryLocation
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetMarketplaceRequest_GsonTypeAdapter::class)
data class GetMarketplaceRequest(
    @get:JvmName("hashes") val hashes: Hashes? = null,
    @get:JvmName("targetLocation") val targetLocation: TargetLocation? = null,
    @get:JvmName("deliveryLocation") val deliveryLocation: DeliveryLocation? = null,
    @get:JvmName("targetDeliveryTimeRange") val targetDeliveryTimeRange: TargetDeliveryTimeRange? = null,
    @get:JvmName("feedTypes") val feedTypes: ImmutableList<String>? = null,
    @get:JvmName("getFeedItemType") val getFeedItemType: GetFeedItemType? = null,
    @get:JvmName("feedSessionCount") val feedSessionCount: FeedSessionCount? = null,
    @get:JvmName("diningMode") val diningMode: DiningModeType? = null,
    @get:JvmName("isUserInitiatedRefresh") val isUserInitiatedRefresh: Boolean? = null,
    @get:JvmName("feed") val feed: String? = null,
    @get:JvmName("forceLocation") val forceLocation: Boolean? = null,
    @get:JvmName("isGuestEater") val isGuestEater: Boolean? = null,
    @get:JvmName("hideDealsEntryPoints") val hideDealsEntryPoints: Boolean? = null,
    @get:JvmName("verticalType") val verticalType: String? = null,
    @get:JvmName("surfaceName") val surfaceName: String? = null,
    @get:JvmName("featureSupportInfo") val featureSupportInfo: FeatureSupportInfo? = null,
    @get:JvmName("ignoreFeed") val ignoreFeed: Boolean? = null,
    @get:JvmName("userType") val userType: RequestUserType? = null,
    @get:JvmName("recaptchaScore") val recaptchaScore: Double? = null,
    @get:JvmName("serializedRequestContexts") val serializedRequestContexts: ImmutableList<AnyValue>? = null
) {
    // Copies every current property into a new Builder, so a caller can change a few fields and
    // build() a new request while this one stays unchanged.
    fun toBuilder(): Builder {
        // Arguments are positional and must follow the Builder constructor's parameter order. Five
        // Boolean? and three String? parameters share a type, so swapping two of them still
        // compiles but silently moves values between fields.
        return Builder(
                hashes,
                targetLocation,
                deliveryLocation,
                targetDeliveryTimeRange,
                feedTypes,
                getFeedItemType,
                feedSessionCount,
                diningMode,
                isUserInitiatedRefresh,
                feed,
                forceLocation,
                isGuestEater,
                hideDealsEntryPoints,
                verticalType,
                surfaceName,
                featureSupportInfo,
                ignoreFeed,
                userType,
                recaptchaScore,
                serializedRequestContexts
        )
    }

    // Each setter writes one private var and returns this same Builder, so calls chain. List
    // setters keep the caller's reference until build() copies it, so changes made to that list
    // after the setter but before build() show up in the result. build() can be called more than
    // once, and each call makes a new request from the builder's current state.
    class Builder(
        private var hashes: Hashes? = null,
        private var targetLocation: TargetLocation? = null,
        private var deliveryLocation: DeliveryLocation? = null,
        private var targetDeliveryTimeRange: TargetDeliveryTimeRange? = null,
        private var feedTypes: List<String>? = null,
        private var getFeedItemType: GetFeedItemType? = null,
        private var feedSessionCount: FeedSessionCount? = null,
        private var diningMode: DiningModeType? = null,
        private var isUserInitiatedRefresh: Boolean? = null,
        private var feed: String? = null,
        private var forceLocation: Boolean? = null,
        private var isGuestEater: Boolean? = null,
        private var hideDealsEntryPoints: Boolean? = null,
        private var verticalType: String? = null,
        private var surfaceName: String? = null,
        private var featureSupportInfo: FeatureSupportInfo? = null,
        private var ignoreFeed: Boolean? = null,
        private var userType: RequestUserType? = null,
        private var recaptchaScore: Double? = null,
        private var serializedRequestContexts: List<AnyValue>? = null
    ) {
        /**
         * Passing null is allowed and clears a value set earlier, for example one carried over by
         * toBuilder().
         */
        fun hashes(hashes: Hashes?) = apply { this.hashes = hashes }
        fun targetLocation(targetLocation: TargetLocation?) = apply { this.targetLocation = targetLocation }
        fun deliveryLocation(deliveryLocation: DeliveryLocation?) = apply { this.deliveryLocation = deliveryLocation }
        fun targetDeliveryTimeRange(targetDeliveryTimeRange: TargetDeliveryTimeRange?) = apply { this.targetDeliveryTimeRange = targetDeliveryTimeRange }
        /**
         * Takes any List, not only an ImmutableList, so callers can pass a mutable list; build()
         * wraps it with ImmutableList.copyOf.
         */
        fun feedTypes(feedTypes: List<String>?) = apply { this.feedTypes = feedTypes }
        fun getFeedItemType(getFeedItemType: GetFeedItemType?) = apply { this.getFeedItemType = getFeedItemType }
        fun feedSessionCount(feedSessionCount: FeedSessionCount?) = apply { this.feedSessionCount = feedSessionCount }
        fun diningMode(diningMode: DiningModeType?) = apply { this.diningMode = diningMode }
        /**
         * The stored value is a nullable Boolean, so false and unset (null) stay distinct in the
         * built request.
         */
        fun isUserInitiatedRefresh(isUserInitiatedRefresh: Boolean?) = apply { this.isUserInitiatedRefresh = isUserInitiatedRefresh }
        fun feed(feed: String?) = apply { this.feed = feed }
        fun forceLocation(forceLocation: Boolean?) = apply { this.forceLocation = forceLocation }
        fun isGuestEater(isGuestEater: Boolean?) = apply { this.isGuestEater = isGuestEater }
        fun hideDealsEntryPoints(hideDealsEntryPoints: Boolean?) = apply { this.hideDealsEntryPoints = hideDealsEntryPoints }
        /**
         * Takes free-form text with no checks on content or format, and the same holds for
         * surfaceName and feed.
         */
        fun verticalType(verticalType: String?) = apply { this.verticalType = verticalType }
        fun surfaceName(surfaceName: String?) = apply { this.surfaceName = surfaceName }
        fun featureSupportInfo(featureSupportInfo: FeatureSupportInfo?) = apply { this.featureSupportInfo = featureSupportInfo }
        fun ignoreFeed(ignoreFeed: Boolean?) = apply { this.ignoreFeed = ignoreFeed }
        fun userType(userType: RequestUserType?) = apply { this.userType = userType }
        /**
         * The value is stored as given, with no range check or check for NaN.
         */
        fun recaptchaScore(recaptchaScore: Double?) = apply { this.recaptchaScore = recaptchaScore }
        /**
         * Like feedTypes, this accepts a plain List that is turned into an ImmutableList only when
         * build() runs.
         */
        fun serializedRequestContexts(serializedRequestContexts: List<AnyValue>?) = apply { this.serializedRequestContexts = serializedRequestContexts }

        /**
         * This uses the same positional order as the data class constructor. A null list stays
         * null. Only a non-null list goes through ImmutableList.copyOf, so an empty list and an unset list stay
         * distinct.
         */
        fun build() = GetMarketplaceRequest(
                hashes,
                targetLocation,
                deliveryLocation,
                targetDeliveryTimeRange,
                feedTypes?.let { ImmutableList.copyOf(it) },
                getFeedItemType,
                feedSessionCount,
                diningMode,
                isUserInitiatedRefresh,
                feed,
                forceLocation,
                isGuestEater,
                hideDealsEntryPoints,
                verticalType,
                surfaceName,
                featureSupportInfo,
                ignoreFeed,
                userType,
                recaptchaScore,
                serializedRequestContexts?.let { ImmutableList.copyOf(it) }
        )
    }

    // Gives three ways to start a request: an empty builder, a builder seeded with random values,
    // or a random request.
    companion object {
        /**
         * Every field starts as null, so builder().build() equals GetMarketplaceRequest() built
         * with no arguments.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * The starting values come from stub(), so they are random rather than fixed defaults. Any
         * field the caller does not overwrite keeps its random value or null. For example,
         * builderWithDefaults().feed("x").build() fixes only feed, and the other nineteen fields
         * still differ from run to run.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is chosen independently: null, or a random value, nested stub or enum member.
         * Two calls almost never produce equal requests, so do not compare a stub against a fixed
         * expected value. The list fields go through ImmutableList.copyOf the same way build() does.
         */
        @JvmStatic
        fun stub() = GetMarketplaceRequest(
                hashes = RandomUtil.nullableOf { Hashes.stub() },
                targetLocation = RandomUtil.nullableOf { TargetLocation.stub() },
                deliveryLocation = RandomUtil.nullableOf { DeliveryLocation.stub() },
                targetDeliveryTimeRange = RandomUtil.nullableOf { TargetDeliveryTimeRange.stub() },
                feedTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                getFeedItemType = RandomUtil.nullableRandomMemberOf(GetFeedItemType::class.java),
                feedSessionCount = RandomUtil.nullableOf { FeedSessionCount.stub() },
                diningMode = RandomUtil.nullableRandomMemberOf(DiningModeType::class.java),
                isUserInitiatedRefresh = RandomUtil.nullableRandomBoolean(),
                feed = RandomUtil.nullableRandomString(),
                forceLocation = RandomUtil.nullableRandomBoolean(),
                isGuestEater = RandomUtil.nullableRandomBoolean(),
                hideDealsEntryPoints = RandomUtil.nullableRandomBoolean(),
                verticalType = RandomUtil.nullableRandomString(),
                surfaceName = RandomUtil.nullableRandomString(),
                featureSupportInfo = RandomUtil.nullableOf { FeatureSupportInfo.stub() },
                ignoreFeed = RandomUtil.nullableRandomBoolean(),
                userType = RandomUtil.nullableRandomMemberOf(RequestUserType::class.java),
                recaptchaScore = RandomUtil.nullableRandomDouble(),
                serializedRequestContexts = RandomUtil.nullableRandomListOf { AnyValue.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
