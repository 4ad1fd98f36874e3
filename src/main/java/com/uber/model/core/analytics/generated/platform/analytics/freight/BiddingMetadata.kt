/*
 * An immutable event record holding one required offer id and thirteen optional bid values, some
 * of them nested analytics groups. addToMap flattens it into string key/value pairs for the
 * BaseEvent pipeline. Nested groups write their keys under a dotted prefix. Builder collects
 * values in any order, and build insists on the offer id. The companion hands out empty builders,
 * builders seeded from random stubs, and the stubs themselves. equals, hashCode, copy, toString
 * and the componentN functions give it value semantics like a data class.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Every field is private and read back only through open accessors. Because addToMap, equals,
 * hashCode, toString, copy and toBuilder all call those accessors, a subclass that overrides one
 * changes what every one of these methods sees.
 */
open class BiddingMetadata(
    private val offerUUID: String,
    private val offerBidUUID: String? = null,
    private val currencyCode: String? = null,
    private val currentAmount: Int? = null,
    private val minAmount: Int? = null,
    private val maxAmount: Int? = null,
    private val deltaAmount: Int? = null,
    private val secondsRemaining: Int? = null,
    private val detailsTypeMetadata: DetailsTypeMetadata? = null,
    private val indicatorType: IndicatorType? = null,
    private val rankingAnalytics: RankingAnalytics? = null,
    private val lowestCurrentBid: String? = null,
    private val didShowSoftCeilingWarning: Boolean? = null,
    private val homeMetadata: HomeMetadata? = null
) : BaseEvent() {

    open fun offerUUID(): String = offerUUID

    open fun offerBidUUID(): String? = offerBidUUID

    open fun currencyCode(): String? = currencyCode

    open fun currentAmount(): Int? = currentAmount

    open fun minAmount(): Int? = minAmount

    open fun maxAmount(): Int? = maxAmount

    open fun deltaAmount(): Int? = deltaAmount

    open fun secondsRemaining(): Int? = secondsRemaining

    open fun detailsTypeMetadata(): DetailsTypeMetadata? = detailsTypeMetadata

    open fun indicatorType(): IndicatorType? = indicatorType

    open fun rankingAnalytics(): RankingAnalytics? = rankingAnalytics

    open fun lowestCurrentBid(): String? = lowestCurrentBid

    open fun didShowSoftCeilingWarning(): Boolean? = didShowSoftCeilingWarning

    open fun homeMetadata(): HomeMetadata? = homeMetadata

    /**
     * Arguments are positional and must match Builder's parameter order. Several neighbours share
     * a type (String?, Int?), so swapping two, for example minAmount and maxAmount, would still
     * compile but silently exchange the values.
     */
    open fun toBuilder(): Builder {
        return Builder(
            offerUUID(), offerBidUUID(), currencyCode(), currentAmount(), minAmount(), maxAmount(),
            deltaAmount(), secondsRemaining(), detailsTypeMetadata(), indicatorType(), rankingAnalytics(),
            lowestCurrentBid(), didShowSoftCeilingWarning(), homeMetadata()
        )
    }

    /**
     * Each key is prefix plus the field name, and put overwrites an existing key. With prefix
     * "bid." and currentAmount 500 the map gains "bid.currentAmount" -> "500". A null field adds
     * no key rather than the text "null", so readers must treat a missing key as absent.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The offer id is non-null, so it is always written, even when every other field is null.
        map.put(prefix + "offerUUID", offerUUID())
        offerBidUUID()?.let { map.put(prefix + "offerBidUUID", it.toString()) }
        currencyCode()?.let { map.put(prefix + "currencyCode", it.toString()) }
        currentAmount()?.let { map.put(prefix + "currentAmount", it.toString()) }
        minAmount()?.let { map.put(prefix + "minAmount", it.toString()) }
        maxAmount()?.let { map.put(prefix + "maxAmount", it.toString()) }
        deltaAmount()?.let { map.put(prefix + "deltaAmount", it.toString()) }
        secondsRemaining()?.let { map.put(prefix + "secondsRemaining", it.toString()) }
        detailsTypeMetadata()?.let { map.put(prefix + "detailsTypeMetadata", it.toString()) }
        indicatorType()?.let { map.put(prefix + "indicatorType", it.toString()) }
        // The nested group writes its own keys under prefix + "rankingAnalytics.", so prefix
        // "bid." yields keys starting "bid.rankingAnalytics.". A null group contributes nothing.
        rankingAnalytics()?.addToMap(prefix + "rankingAnalytics.", map)
        lowestCurrentBid()?.let { map.put(prefix + "lowestCurrentBid", it.toString()) }
        didShowSoftCeilingWarning()?.let { map.put(prefix + "didShowSoftCeilingWarning", it.toString()) }
        homeMetadata()?.addToMap(prefix + "homeMetadata.", map)
    }

    override fun schemaName(): String {
        // This uses the runtime class, so a subclass reports its own simple name rather than
        // "BiddingMetadata".
        return javaClass.simpleName
    }

    /**
     * The numbering follows the constructor order, from 1 for offerUUID to 14 for homeMetadata.
     */
    fun component1(): String = offerUUID()

    fun component2(): String? = offerBidUUID()

    fun component3(): String? = currencyCode()

    fun component4(): Int? = currentAmount()

    fun component5(): Int? = minAmount()

    fun component6(): Int? = maxAmount()

    fun component7(): Int? = deltaAmount()

    fun component8(): Int? = secondsRemaining()

    fun component9(): DetailsTypeMetadata? = detailsTypeMetadata()

    fun component10(): IndicatorType? = indicatorType()

    fun component11(): RankingAnalytics? = rankingAnalytics()

    fun component12(): String? = lowestCurrentBid()

    fun component13(): Boolean? = didShowSoftCeilingWarning()

    fun component14(): HomeMetadata? = homeMetadata()

    /**
     * Each parameter defaults to the current accessor value, so a named argument such as
     * copy(currentAmount = 600) changes only that field. The result is always a plain
     * BiddingMetadata, even when it is called on a subclass.
     */
    fun copy(
        offerUUID: String = offerUUID(),
        offerBidUUID: String? = offerBidUUID(),
        currencyCode: String? = currencyCode(),
        currentAmount: Int? = currentAmount(),
        minAmount: Int? = minAmount(),
        maxAmount: Int? = maxAmount(),
        deltaAmount: Int? = deltaAmount(),
        secondsRemaining: Int? = secondsRemaining(),
        detailsTypeMetadata: DetailsTypeMetadata? = detailsTypeMetadata(),
        indicatorType: IndicatorType? = indicatorType(),
        rankingAnalytics: RankingAnalytics? = rankingAnalytics(),
        lowestCurrentBid: String? = lowestCurrentBid(),
        didShowSoftCeilingWarning: Boolean? = didShowSoftCeilingWarning(),
        homeMetadata: HomeMetadata? = homeMetadata()
    ): BiddingMetadata {
        return BiddingMetadata(
            offerUUID, offerBidUUID, currencyCode, currentAmount, minAmount, maxAmount, deltaAmount,
            secondsRemaining, detailsTypeMetadata, indicatorType, rankingAnalytics, lowestCurrentBid,
            didShowSoftCeilingWarning, homeMetadata
        )
    }

    /**
     * All fourteen accessors are compared with Kotlin's ==, which treats two nulls as equal and
     * never calls equals on null. The is-check accepts subclass instances, so a subclass equals a
     * base instance holding the same values unless the subclass overrides this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BiddingMetadata) {
            return false
        }
        if (offerUUID() != other.offerUUID()) {
            return false
        }
        if (offerBidUUID() != other.offerBidUUID()) {
            return false
        }
        if (currencyCode() != other.currencyCode()) {
            return false
        }
        if (currentAmount() != other.currentAmount()) {
            return false
        }
        if (minAmount() != other.minAmount()) {
            return false
        }
        if (maxAmount() != other.maxAmount()) {
            return false
        }
        if (deltaAmount() != other.deltaAmount()) {
            return false
        }
        if (secondsRemaining() != other.secondsRemaining()) {
            return false
        }
        if (detailsTypeMetadata() != other.detailsTypeMetadata()) {
            return false
        }
        if (indicatorType() != other.indicatorType()) {
            return false
        }
        if (rankingAnalytics() != other.rankingAnalytics()) {
            return false
        }
        if (lowestCurrentBid() != other.lowestCurrentBid()) {
            return false
        }
        if (didShowSoftCeilingWarning() != other.didShowSoftCeilingWarning()) {
            return false
        }
        if (homeMetadata() != other.homeMetadata()) {
            return false
        }
        return true
    }

    /**
     * This folds the same fourteen accessors in the same order as equals, multiplying by 31 at
     * each step. A null contributes 0, so equal objects hash alike. When only offerUUID is set,
     * the result is its hash times 31 to the thirteenth power, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        return ((((((((((((offerUUID().hashCode() * 31 + (offerBidUUID()?.hashCode() ?: 0)) * 31
            + (currencyCode()?.hashCode() ?: 0)) * 31
            + (currentAmount()?.hashCode() ?: 0)) * 31
            + (minAmount()?.hashCode() ?: 0)) * 31
            + (maxAmount()?.hashCode() ?: 0)) * 31
            + (deltaAmount()?.hashCode() ?: 0)) * 31
            + (secondsRemaining()?.hashCode() ?: 0)) * 31
            + (detailsTypeMetadata()?.hashCode() ?: 0)) * 31
            + (indicatorType()?.hashCode() ?: 0)) * 31
            + (rankingAnalytics()?.hashCode() ?: 0)) * 31
            + (lowestCurrentBid()?.hashCode() ?: 0)) * 31
            + (didShowSoftCeilingWarning()?.hashCode() ?: 0)) * 31 +
            (homeMetadata()?.hashCode() ?: 0)
    }

    /**
     * Unlike addToMap, null fields appear here as "null", and nested groups use their own
     * toString.
     */
    override fun toString(): String {
        return "BiddingMetadata(offerUUID=" + offerUUID() + ", offerBidUUID=" + offerBidUUID() + ", currencyCode=" +
            currencyCode() + ", currentAmount=" + currentAmount() + ", minAmount=" + minAmount() + ", maxAmount=" +
            maxAmount() + ", deltaAmount=" + deltaAmount() + ", secondsRemaining=" + secondsRemaining() +
            ", detailsTypeMetadata=" + detailsTypeMetadata() + ", indicatorType=" + indicatorType() +
            ", rankingAnalytics=" + rankingAnalytics() + ", lowestCurrentBid=" + lowestCurrentBid() +
            ", didShowSoftCeilingWarning=" + didShowSoftCeilingWarning() + ", homeMetadata=" + homeMetadata() +
            ")"
    }

    /**
     * Every slot, including offerUUID, is a nullable var, so values can be set in any order and
     * the missing id is caught only in build. The builder is plain mutable state with no locking.
     */
    open class Builder(
        private var offerUUID: String? = null,
        private var offerBidUUID: String? = null,
        private var currencyCode: String? = null,
        private var currentAmount: Int? = null,
        private var minAmount: Int? = null,
        private var maxAmount: Int? = null,
        private var deltaAmount: Int? = null,
        private var secondsRemaining: Int? = null,
        private var detailsTypeMetadata: DetailsTypeMetadata? = null,
        private var indicatorType: IndicatorType? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var lowestCurrentBid: String? = null,
        private var didShowSoftCeilingWarning: Boolean? = null,
        private var homeMetadata: HomeMetadata? = null
    ) {
        /**
         * Each setter assigns and returns the same builder through apply, allowing chained calls.
         * This setter takes a non-null String, so it cannot clear the id, while the optional
         * setters accept null to clear a value.
         */
        open fun offerUUID(offerUUID: String): Builder = apply { this.offerUUID = offerUUID }

        open fun offerBidUUID(offerBidUUID: String?): Builder = apply { this.offerBidUUID = offerBidUUID }

        open fun currencyCode(currencyCode: String?): Builder = apply { this.currencyCode = currencyCode }

        open fun currentAmount(currentAmount: Int?): Builder = apply { this.currentAmount = currentAmount }

        open fun minAmount(minAmount: Int?): Builder = apply { this.minAmount = minAmount }

        open fun maxAmount(maxAmount: Int?): Builder = apply { this.maxAmount = maxAmount }

        open fun deltaAmount(deltaAmount: Int?): Builder = apply { this.deltaAmount = deltaAmount }

        open fun secondsRemaining(secondsRemaining: Int?): Builder =
            apply { this.secondsRemaining = secondsRemaining }

        open fun detailsTypeMetadata(detailsTypeMetadata: DetailsTypeMetadata?): Builder =
            apply { this.detailsTypeMetadata = detailsTypeMetadata }

        open fun indicatorType(indicatorType: IndicatorType?): Builder =
            apply { this.indicatorType = indicatorType }

        open fun rankingAnalytics(rankingAnalytics: RankingAnalytics?): Builder =
            apply { this.rankingAnalytics = rankingAnalytics }

        open fun lowestCurrentBid(lowestCurrentBid: String?): Builder =
            apply { this.lowestCurrentBid = lowestCurrentBid }

        open fun didShowSoftCeilingWarning(didShowSoftCeilingWarning: Boolean?): Builder =
            apply { this.didShowSoftCeilingWarning = didShowSoftCeilingWarning }

        open fun homeMetadata(homeMetadata: HomeMetadata?): Builder = apply { this.homeMetadata = homeMetadata }

        /**
         * Fields are first read into locals because a mutable property cannot be smart-cast. The
         * local offerUUID becomes a String after the null check, which lets it reach the non-null
         * constructor parameter.
         */
        open fun build(): BiddingMetadata {
            val offerUUID = this.offerUUID
            if (offerUUID == null) {
                // Report the failed event creation before throwing
                val e = NullPointerException("offerUUID is null!")
                // The failure is logged under "analytics_event_creation_failed" before the
                // exception is thrown, so the error is recorded even if a caller catches the
                // exception.
                Logger.create("analytics_event_creation_failed").error("offerUUID is null!")
                throw e
            }
            val offerBidUUID = this.offerBidUUID
            val currencyCode = this.currencyCode
            val currentAmount = this.currentAmount
            val minAmount = this.minAmount
            val maxAmount = this.maxAmount
            val deltaAmount = this.deltaAmount
            val secondsRemaining = this.secondsRemaining
            val detailsTypeMetadata = this.detailsTypeMetadata
            val indicatorType = this.indicatorType
            val rankingAnalytics = this.rankingAnalytics
            val lowestCurrentBid = this.lowestCurrentBid
            val didShowSoftCeilingWarning = this.didShowSoftCeilingWarning
            val homeMetadata = this.homeMetadata
            // The builder is not reset, so calling build again without changes returns another
            // instance equal to this one.
            return BiddingMetadata(
                offerUUID, offerBidUUID, currencyCode, currentAmount, minAmount, maxAmount, deltaAmount,
                secondsRemaining, detailsTypeMetadata, indicatorType, rankingAnalytics, lowestCurrentBid,
                didShowSoftCeilingWarning, homeMetadata
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // The builder starts with every slot null, so build throws unless offerUUID is set
            // first.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeding from stub means offerUUID already holds a random string, so build succeeds
            // immediately. Callers then override only the fields they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BiddingMetadata {
            // The argument order must match the constructor. offerUUID always gets a fresh random
            // string. Every other slot goes through a RandomUtil nullable helper: enums are drawn
            // from their class, and nested groups come from their own stub factories through
            // nullableOf.
            return BiddingMetadata(
                RandomUtil.randomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomInt(),
                RandomUtil.nullableRandomInt(),
                RandomUtil.nullableRandomInt(),
                RandomUtil.nullableRandomInt(),
                RandomUtil.nullableRandomInt(),
                RandomUtil.nullableRandomMemberOf(DetailsTypeMetadata::class.java),
                RandomUtil.nullableRandomMemberOf(IndicatorType::class.java),
                RandomUtil.nullableOf(RankingAnalytics.Companion::stub),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableOf(HomeMetadata.Companion::stub)
            )
        }
    }
}
