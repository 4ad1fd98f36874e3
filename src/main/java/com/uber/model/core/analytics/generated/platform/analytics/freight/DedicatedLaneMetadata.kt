/*
 * Holds one freight dedicated-lane analytics payload as an immutable value and flattens it into a
 * string map for event logging. Values enter through the constructor, the companion's builder
 * helpers, Builder.build(), copy() or stub(). They leave through the open accessors, which every
 * other member reads, and through addToMap, which walks the fields in a fixed order. Builder is
 * the mutable counterpart: toBuilder() copies every accessor into one, and build() makes a new
 * immutable instance with lists wrapped by ImmutableList.copyOf. There is no shared state: each
 * instance and each Builder owns its own fields.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

/**
 * Every one of the 18 fields is optional, defaults to null and is private, so callers can set only
 * the fields they know. A null field has a fixed meaning throughout: addToMap writes no key for
 * it, hashCode counts it as 0, and toString prints "null".
 */
open class DedicatedLaneMetadata(
    private val savedSearchUUID: String? = null,
    private val productUUID: String? = null,
    private val dedicatedLaneStatus: String? = null,
    private val pageSeenOn: PageContextV2? = null,
    private val entryPoint: PageContextV2? = null,
    private val searchFilterMetadata: SearchFilterMetadata? = null,
    private val totalLanes: Int? = null,
    private val rankIndex: Int? = null,
    private val bidUUID: String? = null,
    private val ratePerLoad: Double? = null,
    private val canEditBidPrice: Boolean? = null,
    private val numLoadsPerWeek: Int? = null,
    private val selectedDays: ImmutableList<String>? = null,
    private val pickupTimeWindows: ImmutableList<String>? = null,
    private val isPrimaryEligible: Boolean? = null,
    private val rankingAnalytics: RankingAnalytics? = null,
    private val homeMetadata: HomeMetadata? = null,
    private val waypointDropTypes: ImmutableList<String>? = null
) : BaseEvent() {
    /**
     * These accessors are open, and every other member reads through them rather than the backing
     * fields. That includes addToMap, equals, hashCode, toString, toBuilder, copy defaults and the
     * componentN functions, so overriding one accessor in a subclass changes all of that output
     * consistently.
     */
    open fun savedSearchUUID(): String? = savedSearchUUID
    open fun productUUID(): String? = productUUID
    open fun dedicatedLaneStatus(): String? = dedicatedLaneStatus
    open fun pageSeenOn(): PageContextV2? = pageSeenOn
    open fun entryPoint(): PageContextV2? = entryPoint
    open fun searchFilterMetadata(): SearchFilterMetadata? = searchFilterMetadata
    open fun totalLanes(): Int? = totalLanes
    open fun rankIndex(): Int? = rankIndex
    open fun bidUUID(): String? = bidUUID
    open fun ratePerLoad(): Double? = ratePerLoad
    open fun canEditBidPrice(): Boolean? = canEditBidPrice
    open fun numLoadsPerWeek(): Int? = numLoadsPerWeek
    open fun selectedDays(): ImmutableList<String>? = selectedDays
    open fun pickupTimeWindows(): ImmutableList<String>? = pickupTimeWindows
    open fun isPrimaryEligible(): Boolean? = isPrimaryEligible
    open fun rankingAnalytics(): RankingAnalytics? = rankingAnalytics
    open fun homeMetadata(): HomeMetadata? = homeMetadata
    open fun waypointDropTypes(): ImmutableList<String>? = waypointDropTypes

    /**
     * The ImmutableList<String> values are passed where the Builder takes List<String>, and build() runs
     * them through ImmutableList.a again.
     */
    open fun toBuilder(): Builder = Builder(
        savedSearchUUID = savedSearchUUID(),
        productUUID = productUUID(),
        dedicatedLaneStatus = dedicatedLaneStatus(),
        pageSeenOn = pageSeenOn(),
        entryPoint = entryPoint(),
        searchFilterMetadata = searchFilterMetadata(),
        totalLanes = totalLanes(),
        rankIndex = rankIndex(),
        bidUUID = bidUUID(),
        ratePerLoad = ratePerLoad(),
        canEditBidPrice = canEditBidPrice(),
        numLoadsPerWeek = numLoadsPerWeek(),
        selectedDays = selectedDays(),
        pickupTimeWindows = pickupTimeWindows(),
        isPrimaryEligible = isPrimaryEligible(),
        rankingAnalytics = rankingAnalytics(),
        homeMetadata = homeMetadata(),
        waypointDropTypes = waypointDropTypes()
    )

    /**
     * Each non-null field becomes one entry keyed by prefix plus the field name, and any existing
     * key with that name is overwritten. For example, with prefix "lane." and totalLanes = 5, the
     * map gets "lane.totalLanes" -> "5", while a null rankIndex adds nothing.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        savedSearchUUID()?.let { map[prefix + "savedSearchUUID"] = it.toString() }
        productUUID()?.let { map[prefix + "productUUID"] = it.toString() }
        dedicatedLaneStatus()?.let { map[prefix + "dedicatedLaneStatus"] = it.toString() }
        // pageSeenOn and entryPoint are stored as their toString text under a single key. They are
        // not expanded, unlike the three nested metadata objects below.
        pageSeenOn()?.let { map[prefix + "pageSeenOn"] = it.toString() }
        entryPoint()?.let { map[prefix + "entryPoint"] = it.toString() }
        // The nested object writes its own keys under the extended prefix, so with prefix "lane."
        // all of its entries start with "lane.searchFilterMetadata.". A null value writes nothing,
        // because the safe call skips addToMap entirely.
        searchFilterMetadata()?.addToMap(prefix + "searchFilterMetadata.", map)
        totalLanes()?.let { map[prefix + "totalLanes"] = it.toString() }
        rankIndex()?.let { map[prefix + "rankIndex"] = it.toString() }
        bidUUID()?.let { map[prefix + "bidUUID"] = it.toString() }
        // Double.toString decides the text here: 1250.0 is written as "1250.0", and a NaN would be
        // written as "NaN".
        ratePerLoad()?.let { map[prefix + "ratePerLoad"] = it.toString() }
        canEditBidPrice()?.let { map[prefix + "canEditBidPrice"] = it.toString() }
        numLoadsPerWeek()?.let { map[prefix + "numLoadsPerWeek"] = it.toString() }
        // List fields are stored as JSON strings.
        selectedDays()?.let { map[prefix + "selectedDays"] = GsonBuilder().create().toJson(it) }
        // Gson turns the list into a JSON array, so ["MON", "TUE"] is stored as the string
        // ["MON","TUE"]. An empty list is still written as "[]"; only a null list is omitted. A
        // new Gson instance is built on each call.
        pickupTimeWindows()?.let { map[prefix + "pickupTimeWindows"] = GsonBuilder().create().toJson(it) }
        isPrimaryEligible()?.let { map[prefix + "isPrimaryEligible"] = it.toString() }
        // Same chaining as searchFilterMetadata: keys go under prefix + "rankingAnalytics.", and
        // the next line does the same for homeMetadata.
        rankingAnalytics()?.addToMap(prefix + "rankingAnalytics.", map)
        homeMetadata()?.addToMap(prefix + "homeMetadata.", map)
        // waypointDropTypes uses the same JSON encoding as the two lists above, even though it is
        // written after the nested objects.
        waypointDropTypes()?.let { map[prefix + "waypointDropTypes"] = GsonBuilder().create().toJson(it) }
    }

    /**
     * The runtime class's simple name is used, so a subclass reports its own name here. toString,
     * by contrast, always prints the literal "DedicatedLaneMetadata(".
     */
    override fun schemaName(): String = javaClass.simpleName

    /**
     * These functions allow destructuring, as in val (saved, product) = metadata. They follow
     * constructor order, 1 through 18, and read through the accessors.
     */
    operator fun component1(): String? = savedSearchUUID()
    operator fun component2(): String? = productUUID()
    operator fun component3(): String? = dedicatedLaneStatus()
    operator fun component4(): PageContextV2? = pageSeenOn()
    operator fun component5(): PageContextV2? = entryPoint()
    operator fun component6(): SearchFilterMetadata? = searchFilterMetadata()
    operator fun component7(): Int? = totalLanes()
    operator fun component8(): Int? = rankIndex()
    operator fun component9(): String? = bidUUID()
    operator fun component10(): Double? = ratePerLoad()
    operator fun component11(): Boolean? = canEditBidPrice()
    operator fun component12(): Int? = numLoadsPerWeek()
    operator fun component13(): ImmutableList<String>? = selectedDays()
    operator fun component14(): ImmutableList<String>? = pickupTimeWindows()
    operator fun component15(): Boolean? = isPrimaryEligible()
    operator fun component16(): RankingAnalytics? = rankingAnalytics()
    operator fun component17(): HomeMetadata? = homeMetadata()
    operator fun component18(): ImmutableList<String>? = waypointDropTypes()

    /**
     * Defaults come from the accessors, and the result is always a plain DedicatedLaneMetadata,
     * even when called on a subclass. List arguments bypass the Builder's ImmutableList.a step and are
     * stored as passed.
     */
    fun copy(
        savedSearchUUID: String? = this.savedSearchUUID(),
        productUUID: String? = this.productUUID(),
        dedicatedLaneStatus: String? = this.dedicatedLaneStatus(),
        pageSeenOn: PageContextV2? = this.pageSeenOn(),
        entryPoint: PageContextV2? = this.entryPoint(),
        searchFilterMetadata: SearchFilterMetadata? = this.searchFilterMetadata(),
        totalLanes: Int? = this.totalLanes(),
        rankIndex: Int? = this.rankIndex(),
        bidUUID: String? = this.bidUUID(),
        ratePerLoad: Double? = this.ratePerLoad(),
        canEditBidPrice: Boolean? = this.canEditBidPrice(),
        numLoadsPerWeek: Int? = this.numLoadsPerWeek(),
        selectedDays: ImmutableList<String>? = this.selectedDays(),
        pickupTimeWindows: ImmutableList<String>? = this.pickupTimeWindows(),
        isPrimaryEligible: Boolean? = this.isPrimaryEligible(),
        rankingAnalytics: RankingAnalytics? = this.rankingAnalytics(),
        homeMetadata: HomeMetadata? = this.homeMetadata(),
        waypointDropTypes: ImmutableList<String>? = this.waypointDropTypes()
    ): DedicatedLaneMetadata = DedicatedLaneMetadata(
        savedSearchUUID, productUUID, dedicatedLaneStatus, pageSeenOn, entryPoint, searchFilterMetadata,
        totalLanes, rankIndex, bidUUID, ratePerLoad, canEditBidPrice, numLoadsPerWeek, selectedDays,
        pickupTimeWindows, isPrimaryEligible, rankingAnalytics, homeMetadata, waypointDropTypes
    )

    /**
     * The is-check accepts subclass instances. Two objects are equal when all 18 accessor values
     * match by Kotlin ==, where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips the 18 comparisons when both references point to the same
        // object.
        if (this === other) return true
        if (other !is DedicatedLaneMetadata) return false
        return savedSearchUUID() == other.savedSearchUUID() &&
            productUUID() == other.productUUID() &&
            dedicatedLaneStatus() == other.dedicatedLaneStatus() &&
            pageSeenOn() == other.pageSeenOn() &&
            entryPoint() == other.entryPoint() &&
            searchFilterMetadata() == other.searchFilterMetadata() &&
            totalLanes() == other.totalLanes() &&
            rankIndex() == other.rankIndex() &&
            bidUUID() == other.bidUUID() &&
            ratePerLoad() == other.ratePerLoad() &&
            canEditBidPrice() == other.canEditBidPrice() &&
            numLoadsPerWeek() == other.numLoadsPerWeek() &&
            selectedDays() == other.selectedDays() &&
            pickupTimeWindows() == other.pickupTimeWindows() &&
            isPrimaryEligible() == other.isPrimaryEligible() &&
            rankingAnalytics() == other.rankingAnalytics() &&
            homeMetadata() == other.homeMetadata() &&
            waypointDropTypes() == other.waypointDropTypes()
    }

    override fun hashCode(): Int {
        // The hash is a base-31 fold over the accessors in constructor order, where a null
        // contributes 0 and Int overflow wraps silently. If every field is null, the result is 0.
        // If only totalLanes = 2 is set, result is 2 after that step and is then multiplied by 31
        // eleven more times, giving 2 * 31^11 wrapped to 32 bits.
        var result = savedSearchUUID()?.hashCode() ?: 0
        result = result * 31 + (productUUID()?.hashCode() ?: 0)
        result = result * 31 + (dedicatedLaneStatus()?.hashCode() ?: 0)
        result = result * 31 + (pageSeenOn()?.hashCode() ?: 0)
        result = result * 31 + (entryPoint()?.hashCode() ?: 0)
        result = result * 31 + (searchFilterMetadata()?.hashCode() ?: 0)
        result = result * 31 + (totalLanes()?.hashCode() ?: 0)
        result = result * 31 + (rankIndex()?.hashCode() ?: 0)
        result = result * 31 + (bidUUID()?.hashCode() ?: 0)
        result = result * 31 + (ratePerLoad()?.hashCode() ?: 0)
        result = result * 31 + (canEditBidPrice()?.hashCode() ?: 0)
        result = result * 31 + (numLoadsPerWeek()?.hashCode() ?: 0)
        result = result * 31 + (selectedDays()?.hashCode() ?: 0)
        result = result * 31 + (pickupTimeWindows()?.hashCode() ?: 0)
        result = result * 31 + (isPrimaryEligible()?.hashCode() ?: 0)
        result = result * 31 + (rankingAnalytics()?.hashCode() ?: 0)
        result = result * 31 + (homeMetadata()?.hashCode() ?: 0)
        result = result * 31 + (waypointDropTypes()?.hashCode() ?: 0)
        return result
    }

    /**
     * String concatenation prints null fields as "null". Lists appear in their own toString form,
     * such as [MON, TUE], not as the JSON used by addToMap.
     */
    override fun toString(): String =
        "DedicatedLaneMetadata(savedSearchUUID=" + savedSearchUUID() + ", productUUID=" + productUUID() +
            ", dedicatedLaneStatus=" + dedicatedLaneStatus() + ", pageSeenOn=" + pageSeenOn() + ", entryPoint=" +
            entryPoint() + ", searchFilterMetadata=" + searchFilterMetadata() + ", totalLanes=" + totalLanes() +
            ", rankIndex=" + rankIndex() + ", bidUUID=" + bidUUID() + ", ratePerLoad=" + ratePerLoad() +
            ", canEditBidPrice=" + canEditBidPrice() + ", numLoadsPerWeek=" + numLoadsPerWeek() +
            ", selectedDays=" + selectedDays() + ", pickupTimeWindows=" + pickupTimeWindows() +
            ", isPrimaryEligible=" + isPrimaryEligible() + ", rankingAnalytics=" + rankingAnalytics() +
            ", homeMetadata=" + homeMetadata() + ", waypointDropTypes=" + waypointDropTypes() + ")"

    /**
     * Mutable staging area for a DedicatedLaneMetadata. The list fields accept any List<String>
     * and are converted only when build() runs, so an unfinished Builder may still hold a caller's
     * mutable list.
     */
    open class Builder(
        private var savedSearchUUID: String? = null,
        private var productUUID: String? = null,
        private var dedicatedLaneStatus: String? = null,
        private var pageSeenOn: PageContextV2? = null,
        private var entryPoint: PageContextV2? = null,
        private var searchFilterMetadata: SearchFilterMetadata? = null,
        private var totalLanes: Int? = null,
        private var rankIndex: Int? = null,
        private var bidUUID: String? = null,
        private var ratePerLoad: Double? = null,
        private var canEditBidPrice: Boolean? = null,
        private var numLoadsPerWeek: Int? = null,
        private var selectedDays: List<String>? = null,
        private var pickupTimeWindows: List<String>? = null,
        private var isPrimaryEligible: Boolean? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var homeMetadata: HomeMetadata? = null,
        private var waypointDropTypes: List<String>? = null
    ) {
        /**
         * Each setter stores its argument and returns this same Builder, so calls can be chained.
         * Passing null clears the field, which makes it absent from the built object's map output.
         */
        open fun savedSearchUUID(savedSearchUUID: String?): Builder = apply { this.savedSearchUUID = savedSearchUUID }
        open fun productUUID(productUUID: String?): Builder = apply { this.productUUID = productUUID }
        open fun dedicatedLaneStatus(dedicatedLaneStatus: String?): Builder = apply { this.dedicatedLaneStatus = dedicatedLaneStatus }
        open fun pageSeenOn(pageSeenOn: PageContextV2?): Builder = apply { this.pageSeenOn = pageSeenOn }
        open fun entryPoint(entryPoint: PageContextV2?): Builder = apply { this.entryPoint = entryPoint }
        open fun searchFilterMetadata(searchFilterMetadata: SearchFilterMetadata?): Builder = apply { this.searchFilterMetadata = searchFilterMetadata }
        open fun totalLanes(totalLanes: Int?): Builder = apply { this.totalLanes = totalLanes }
        open fun rankIndex(rankIndex: Int?): Builder = apply { this.rankIndex = rankIndex }
        open fun bidUUID(bidUUID: String?): Builder = apply { this.bidUUID = bidUUID }
        open fun ratePerLoad(ratePerLoad: Double?): Builder = apply { this.ratePerLoad = ratePerLoad }
        open fun canEditBidPrice(canEditBidPrice: Boolean?): Builder = apply { this.canEditBidPrice = canEditBidPrice }
        open fun numLoadsPerWeek(numLoadsPerWeek: Int?): Builder = apply { this.numLoadsPerWeek = numLoadsPerWeek }
        open fun selectedDays(selectedDays: List<String>?): Builder = apply { this.selectedDays = selectedDays }
        open fun pickupTimeWindows(pickupTimeWindows: List<String>?): Builder = apply { this.pickupTimeWindows = pickupTimeWindows }
        open fun isPrimaryEligible(isPrimaryEligible: Boolean?): Builder = apply { this.isPrimaryEligible = isPrimaryEligible }
        open fun rankingAnalytics(rankingAnalytics: RankingAnalytics?): Builder = apply { this.rankingAnalytics = rankingAnalytics }
        open fun homeMetadata(homeMetadata: HomeMetadata?): Builder = apply { this.homeMetadata = homeMetadata }
        open fun waypointDropTypes(waypointDropTypes: List<String>?): Builder = apply { this.waypointDropTypes = waypointDropTypes }
        /**
         * The fields are read into locals, and a fresh instance is constructed from them. The
         * Builder itself is left unchanged, so build() can be called again, or after further
         * setter calls, and each call returns a separate object.
         */
        open fun build(): DedicatedLaneMetadata {
            val savedSearchUUID = this.savedSearchUUID
            val productUUID = this.productUUID
            val dedicatedLaneStatus = this.dedicatedLaneStatus
            val pageSeenOn = this.pageSeenOn
            val entryPoint = this.entryPoint
            val searchFilterMetadata = this.searchFilterMetadata
            val totalLanes = this.totalLanes
            val rankIndex = this.rankIndex
            val bidUUID = this.bidUUID
            val ratePerLoad = this.ratePerLoad
            val canEditBidPrice = this.canEditBidPrice
            val numLoadsPerWeek = this.numLoadsPerWeek
            val selectedDays = this.selectedDays
            // Only non-null lists go through ImmutableList.a; an unset list stays null and is then left out
            // of addToMap.
            val immutableselectedDays = if (selectedDays != null) ImmutableList.copyOf(selectedDays) else null
            val pickupTimeWindows = this.pickupTimeWindows
            // ImmutableList.copyOf returns an immutable list holding the given elements, so later
            // changes to the caller's list do not reach the built object. It throws
            // NullPointerException if any element is null, which makes build() fail for such a
            // list.
            val immutablepickupTimeWindows = if (pickupTimeWindows != null) ImmutableList.copyOf(pickupTimeWindows) else null
            val isPrimaryEligible = this.isPrimaryEligible
            val rankingAnalytics = this.rankingAnalytics
            val homeMetadata = this.homeMetadata
            val waypointDropTypes = this.waypointDropTypes
            val immutablewaypointDropTypes = if (waypointDropTypes != null) ImmutableList.copyOf(waypointDropTypes) else null
            // Named arguments tie each local to its constructor parameter. The three list
            // parameters receive the ImmutableList versions, not the raw Builder fields.
            return DedicatedLaneMetadata(
                savedSearchUUID = savedSearchUUID,
                productUUID = productUUID,
                dedicatedLaneStatus = dedicatedLaneStatus,
                pageSeenOn = pageSeenOn,
                entryPoint = entryPoint,
                searchFilterMetadata = searchFilterMetadata,
                totalLanes = totalLanes,
                rankIndex = rankIndex,
                bidUUID = bidUUID,
                ratePerLoad = ratePerLoad,
                canEditBidPrice = canEditBidPrice,
                numLoadsPerWeek = numLoadsPerWeek,
                selectedDays = immutableselectedDays,
                pickupTimeWindows = immutablepickupTimeWindows,
                isPrimaryEligible = isPrimaryEligible,
                rankingAnalytics = rankingAnalytics,
                homeMetadata = homeMetadata,
                waypointDropTypes = immutablewaypointDropTypes
            )
        }
    }

    /**
     * These factory functions are the entry points that need no existing instance.
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a stub() instance and converts it with toBuilder(), so the Builder arrives
         * pre-filled with stub values. Individual setters can then override those values before
         * build().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each scalar field is filled through a RandomUtil helper, each nested object through its
         * own stub wrapped by RandomUtil.nullableOf, and each list through
         * RandomUtil.nullableRandomListOf of random strings. A list result is wrapped with
         * ImmutableList.copyOf only when the helper returns a non-null list, because of the safe
         * call.
         */
        @JvmStatic
        fun stub(): DedicatedLaneMetadata = DedicatedLaneMetadata(
            savedSearchUUID = RandomUtil.nullableRandomString(),
            productUUID = RandomUtil.nullableRandomString(),
            dedicatedLaneStatus = RandomUtil.nullableRandomString(),
            pageSeenOn = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            entryPoint = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
            searchFilterMetadata = RandomUtil.nullableOf(SearchFilterMetadata.Companion::stub),
            totalLanes = RandomUtil.nullableRandomInt(),
            rankIndex = RandomUtil.nullableRandomInt(),
            bidUUID = RandomUtil.nullableRandomString(),
            ratePerLoad = RandomUtil.nullableRandomDouble(),
            canEditBidPrice = RandomUtil.nullableRandomBoolean(),
            numLoadsPerWeek = RandomUtil.nullableRandomInt(),
            selectedDays = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            pickupTimeWindows = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
            isPrimaryEligible = RandomUtil.nullableRandomBoolean(),
            rankingAnalytics = RandomUtil.nullableOf(RankingAnalytics.Companion::stub),
            homeMetadata = RandomUtil.nullableOf(HomeMetadata.Companion::stub),
            waypointDropTypes = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) }
        )
    }
}
