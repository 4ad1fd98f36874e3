/*
 * Holds the attribute fields of one ad as an immutable value whose thirteen fields are all
 * nullable, and serialises it through the Gson adapter named in the annotation. Instances are made
 * directly, through the Builder, or as random test values by stub. toBuilder and copy both read
 * the current values through the open getters, so a subclass that overrides a getter changes what
 * those methods, equals, hashCode and toString see. The client data map is stored as a Guava
 * ImmutableMap, and each path that takes a plain Map turns it into one before storing it.
 */
package com.uber.model.core.generated.edge.services.adsgateway

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Plays the role of a data class without being one, so it can stay open; componentN, copy, equals,
 * hashCode and toString are written out by hand below and must be kept in step when a field is
 * added or reordered.
 */
@GsonSerializable(AdAttributes_GsonTypeAdapter::class)
open class AdAttributes(
    private val orderUUID: UUID? = null,
    private val adBadgeTitle: String? = null,
    private val adData: String? = null,
    private val rank: Int? = null,
    private val bidderUUID: UUID? = null,
    private val adSource: String? = null,
    private val collectionRank: Int? = null,
    private val collectionSource: String? = null,
    private val analyticLabel: String? = null,
    private val collectionItemUUID: UUID? = null,
    private val publisherUUID: UUID? = null,
    private val percentVisible: Double? = null,
    private val clientDataMap: ImmutableMap<String, String>? = null
) {
    /**
     * Each getter returns the stored value unchanged, and null means the field was never set. The
     * other members read fields only through these getters.
     */
    open fun orderUUID(): UUID? = orderUUID
    open fun adBadgeTitle(): String? = adBadgeTitle
    open fun adData(): String? = adData
    open fun rank(): Int? = rank
    open fun bidderUUID(): UUID? = bidderUUID
    open fun adSource(): String? = adSource
    open fun collectionRank(): Int? = collectionRank
    open fun collectionSource(): String? = collectionSource
    open fun analyticLabel(): String? = analyticLabel
    open fun collectionItemUUID(): UUID? = collectionItemUUID
    open fun publisherUUID(): UUID? = publisherUUID
    open fun percentVisible(): Double? = percentVisible
    open fun clientDataMap(): ImmutableMap<String, String>? = clientDataMap

    /**
     * Mutable counterpart of the class: every field starts as null unless a value is passed in,
     * and nothing is checked until build.
     */
    open class Builder(
        private var orderUUID: UUID? = null,
        private var adBadgeTitle: String? = null,
        private var adData: String? = null,
        private var rank: Int? = null,
        private var bidderUUID: UUID? = null,
        private var adSource: String? = null,
        private var collectionRank: Int? = null,
        private var collectionSource: String? = null,
        private var analyticLabel: String? = null,
        private var collectionItemUUID: UUID? = null,
        private var publisherUUID: UUID? = null,
        private var percentVisible: Double? = null,
        private var clientDataMap: Map<String, String>? = null
    ) {
        /**
         * Each setter stores its argument, null included, and returns this same Builder so that
         * calls can be chained; a later call to the same setter overwrites an earlier one.
         */
        open fun orderUUID(orderUUID: UUID?): Builder = apply { this.orderUUID = orderUUID }
        open fun adBadgeTitle(adBadgeTitle: String?): Builder = apply { this.adBadgeTitle = adBadgeTitle }
        open fun adData(adData: String?): Builder = apply { this.adData = adData }
        open fun rank(rank: Int?): Builder = apply { this.rank = rank }
        open fun bidderUUID(bidderUUID: UUID?): Builder = apply { this.bidderUUID = bidderUUID }
        open fun adSource(adSource: String?): Builder = apply { this.adSource = adSource }
        open fun collectionRank(collectionRank: Int?): Builder = apply { this.collectionRank = collectionRank }
        open fun collectionSource(collectionSource: String?): Builder = apply { this.collectionSource = collectionSource }
        open fun analyticLabel(analyticLabel: String?): Builder = apply { this.analyticLabel = analyticLabel }
        open fun collectionItemUUID(collectionItemUUID: UUID?): Builder = apply { this.collectionItemUUID = collectionItemUUID }
        open fun publisherUUID(publisherUUID: UUID?): Builder = apply { this.publisherUUID = publisherUUID }
        open fun percentVisible(percentVisible: Double?): Builder = apply { this.percentVisible = percentVisible }
        /**
         * Takes any Map, including a mutable one. build copies the map, so later changes to the
         * caller's map do not reach the built object.
         */
        open fun clientDataMap(clientDataMap: Map<String, String>?): Builder = apply { this.clientDataMap = clientDataMap }
        /**
         * Builds a new instance from the current builder state and can be called more than once.
         * The map goes through ImmutableMap.copyOf, which keeps entry order and throws if the map
         * holds a null key or value. A null map stays null.
         */
        open fun build(): AdAttributes = AdAttributes(
            orderUUID = orderUUID,
            adBadgeTitle = adBadgeTitle,
            adData = adData,
            rank = rank,
            bidderUUID = bidderUUID,
            adSource = adSource,
            collectionRank = collectionRank,
            collectionSource = collectionSource,
            analyticLabel = analyticLabel,
            collectionItemUUID = collectionItemUUID,
            publisherUUID = publisherUUID,
            percentVisible = percentVisible,
            clientDataMap = clientDataMap?.let { ImmutableMap.copyOf(it) }
        )
    }
    companion object {
        /**
         * Returns a builder with every field null, so calling build on it at once gives an
         * instance whose getters all return null.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
        /**
         * The builder's "defaults" are the random values from stub, not fixed ones, so two calls
         * usually start from different field values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // Fills every field with random (possibly null) values.
        @JvmStatic
        fun stub(): AdAttributes = AdAttributes(
            orderUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            adBadgeTitle = RandomUtil.nullableRandomString(),
            adData = RandomUtil.nullableRandomString(),
            rank = RandomUtil.nullableRandomInt(),
            bidderUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            adSource = RandomUtil.nullableRandomString(),
            collectionRank = RandomUtil.nullableRandomInt(),
            collectionSource = RandomUtil.nullableRandomString(),
            analyticLabel = RandomUtil.nullableRandomString(),
            collectionItemUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            publisherUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            percentVisible = RandomUtil.nullableRandomDouble(),
            clientDataMap = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)
                ?.let { ImmutableMap.copyOf(it) }
        )
    }
    /**
     * Seeds a builder with the current values read through the getters. The map is already
     * immutable here, and build will pass it through copyOf again.
     */
    open fun toBuilder(): Builder = Builder(
        orderUUID = orderUUID(),
        adBadgeTitle = adBadgeTitle(),
        adData = adData(),
        rank = rank(),
        bidderUUID = bidderUUID(),
        adSource = adSource(),
        collectionRank = collectionRank(),
        collectionSource = collectionSource(),
        analyticLabel = analyticLabel(),
        collectionItemUUID = collectionItemUUID(),
        publisherUUID = publisherUUID(),
        percentVisible = percentVisible(),
        clientDataMap = clientDataMap())

    /**
     * The component order matches the constructor order, so `val (order, badge) = attrs` gives
     * orderUUID and adBadgeTitle. Inserting a field anywhere but at the end shifts every later
     * component.
     */
    operator fun component1(): UUID? = orderUUID()
    operator fun component2(): String? = adBadgeTitle()
    operator fun component3(): String? = adData()
    operator fun component4(): Int? = rank()
    operator fun component5(): UUID? = bidderUUID()
    operator fun component6(): String? = adSource()
    operator fun component7(): Int? = collectionRank()
    operator fun component8(): String? = collectionSource()
    operator fun component9(): String? = analyticLabel()
    operator fun component10(): UUID? = collectionItemUUID()
    operator fun component11(): UUID? = publisherUUID()
    operator fun component12(): Double? = percentVisible()
    operator fun component13(): ImmutableMap<String, String>? = clientDataMap()

    /**
     * Each default reads the current value, so copy(rank = 3) changes only rank. The arguments are
     * passed by position, which is correct only while their order matches the constructor
     * parameters.
     */
    fun copy(
        orderUUID: UUID? = this.orderUUID(),
        adBadgeTitle: String? = this.adBadgeTitle(),
        adData: String? = this.adData(),
        rank: Int? = this.rank(),
        bidderUUID: UUID? = this.bidderUUID(),
        adSource: String? = this.adSource(),
        collectionRank: Int? = this.collectionRank(),
        collectionSource: String? = this.collectionSource(),
        analyticLabel: String? = this.analyticLabel(),
        collectionItemUUID: UUID? = this.collectionItemUUID(),
        publisherUUID: UUID? = this.publisherUUID(),
        percentVisible: Double? = this.percentVisible(),
        clientDataMap: ImmutableMap<String, String>? = this.clientDataMap()
    ): AdAttributes = AdAttributes(
        orderUUID, adBadgeTitle, adData, rank, bidderUUID, adSource, collectionRank,
        collectionSource, analyticLabel, collectionItemUUID, publisherUUID, percentVisible, clientDataMap)

    /**
     * An `is` check is used rather than a class comparison, so an instance of a subclass can equal
     * a base instance when every getter agrees. Fields are compared in declaration order and the
     * method stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdAttributes) return false
        if (orderUUID() != other.orderUUID()) return false
        if (adBadgeTitle() != other.adBadgeTitle()) return false
        if (adData() != other.adData()) return false
        if (rank() != other.rank()) return false
        if (bidderUUID() != other.bidderUUID()) return false
        if (adSource() != other.adSource()) return false
        if (collectionRank() != other.collectionRank()) return false
        if (collectionSource() != other.collectionSource()) return false
        if (analyticLabel() != other.analyticLabel()) return false
        if (collectionItemUUID() != other.collectionItemUUID()) return false
        if (publisherUUID() != other.publisherUUID()) return false
        if (percentVisible() != other.percentVisible()) return false
        if (clientDataMap() != other.clientDataMap()) return false
        return true
    }

    /**
     * Combines the same thirteen getters that equals compares, with a null field adding 0 and each
     * step multiplying by 31 with silent Int overflow. When every field is null the result is 0.
     * When only clientDataMap is set, the result equals the map's own hashCode, because the last
     * field is added without a further multiplication.
     */
    override fun hashCode(): Int {
        var result = orderUUID()?.hashCode() ?: 0
        result = result * 31 + (adBadgeTitle()?.hashCode() ?: 0)
        result = result * 31 + (adData()?.hashCode() ?: 0)
        result = result * 31 + (rank()?.hashCode() ?: 0)
        result = result * 31 + (bidderUUID()?.hashCode() ?: 0)
        result = result * 31 + (adSource()?.hashCode() ?: 0)
        result = result * 31 + (collectionRank()?.hashCode() ?: 0)
        result = result * 31 + (collectionSource()?.hashCode() ?: 0)
        result = result * 31 + (analyticLabel()?.hashCode() ?: 0)
        result = result * 31 + (collectionItemUUID()?.hashCode() ?: 0)
        result = result * 31 + (publisherUUID()?.hashCode() ?: 0)
        result = result * 31 + (percentVisible()?.hashCode() ?: 0)
        result = result * 31 + (clientDataMap()?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order. String concatenation prints a null field as "null",
     * so an unset field cannot be told apart from the four-letter string "null".
     */
    override fun toString(): String =
        "AdAttributes(orderUUID=" + orderUUID() + ", adBadgeTitle=" + adBadgeTitle() + ", adData=" + adData() +
            ", rank=" + rank() + ", bidderUUID=" + bidderUUID() + ", adSource=" + adSource() + ", collectionRank=" +
            collectionRank() + ", collectionSource=" + collectionSource() + ", analyticLabel=" + analyticLabel() +
            ", collectionItemUUID=" + collectionItemUUID() + ", publisherUUID=" + publisherUUID() +
            ", percentVisible=" + percentVisible() + ", clientDataMap=" + clientDataMap() + ")"
}
