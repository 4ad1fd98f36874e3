/*
 * Holds four optional, immutable values (a search UUID, two strings and a SearchResultType) and
 * gives them value equality, destructuring, copy and a mutable Builder. toBuilder and
 * Builder.build pass every field across unchanged, so a changed instance is made through copy or a
 * Builder rather than by mutation. The companion's stub fills each field independently with a
 * random value or null through RandomUtil, and builderWithDefaults starts a Builder from such a
 * stub. Gson reads and writes it through the adapter named in GsonSerializable.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferSearchAnalytics_GsonTypeAdapter::class)
open class OfferSearchAnalytics(
    @get:JvmName("searchUuid") open val searchUuid: UUID? = null,
    @get:JvmName("relevanceScore") open val relevanceScore: String? = null,
    @get:JvmName("algorithm") open val algorithm: String? = null,
    @get:JvmName("searchResultType") open val searchResultType: SearchResultType? = null
) {

    /**
     * Seeds a Builder with the current values, so setting one field and calling build gives a new
     * instance while this one stays unchanged.
     */
    open fun toBuilder(): Builder = Builder(
        searchUuid,
        relevanceScore,
        algorithm,
        searchResultType
    )

    /**
     * The componentN operators allow destructuring in declaration order, e.g. val (uuid, score,
     * algo, kind) = analytics.
     */
    operator fun component1(): UUID? = searchUuid

    operator fun component2(): String? = relevanceScore

    operator fun component3(): String? = algorithm

    operator fun component4(): SearchResultType? = searchResultType

    fun copy(
        searchUuid: UUID? = this.searchUuid,
        relevanceScore: String? = this.relevanceScore,
        algorithm: String? = this.algorithm,
        searchResultType: SearchResultType? = this.searchResultType
    ): OfferSearchAnalytics = OfferSearchAnalytics(
        searchUuid,
        relevanceScore,
        algorithm,
        searchResultType
    )

    /**
     * Compares all four fields, where null equals only null; the is check means an instance of a
     * subclass can equal an instance of this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferSearchAnalytics) return false
        if (searchUuid != other.searchUuid) return false
        if (relevanceScore != other.relevanceScore) return false
        if (algorithm != other.algorithm) return false
        return searchResultType == other.searchResultType
    }

    /**
     * Folds the same four fields used by equals with multiplier 31 and 0 for null, so equal
     * instances hash alike; an all-null instance hashes to 0.
     */
    override fun hashCode(): Int =
        (((searchUuid?.hashCode() ?: 0) * 31 +
            (relevanceScore?.hashCode() ?: 0)) * 31 +
            (algorithm?.hashCode() ?: 0)) * 31 +
            (searchResultType?.hashCode() ?: 0)

    override fun toString(): String =
        "OfferSearchAnalytics(searchUuid=$searchUuid, relevanceScore=$relevanceScore, algorithm=$algorithm, searchResultType=$searchResultType)"

    /**
     * Every field starts as null, so build on a fresh Builder gives an all-null instance; each
     * setter returns the same Builder for chaining.
     */
    open class Builder(
        private var searchUuid: UUID? = null,
        private var relevanceScore: String? = null,
        private var algorithm: String? = null,
        private var searchResultType: SearchResultType? = null
    ) {
        open fun searchUuid(searchUuid: UUID?): Builder = apply { this.searchUuid = searchUuid }
        open fun relevanceScore(relevanceScore: String?): Builder = apply { this.relevanceScore = relevanceScore }
        open fun algorithm(algorithm: String?): Builder = apply { this.algorithm = algorithm }
        open fun searchResultType(searchResultType: SearchResultType?): Builder = apply { this.searchResultType = searchResultType }
        open fun build(): OfferSearchAnalytics = OfferSearchAnalytics(
            searchUuid,
            relevanceScore,
            algorithm,
            searchResultType
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OfferSearchAnalytics = OfferSearchAnalytics(
            searchUuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            relevanceScore = RandomUtil.nullableRandomString(),
            algorithm = RandomUtil.nullableRandomString(),
            searchResultType = RandomUtil.nullableRandomMemberOf(SearchResultType::class.java)
        )
    }
}
