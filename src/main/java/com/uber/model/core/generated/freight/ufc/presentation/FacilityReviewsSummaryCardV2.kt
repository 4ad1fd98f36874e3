/*
 * Holds a review summary keyed by a required business facility UUID, with an average rating and a
 * rating count kept as strings and an optional latest review; it has no profile UUID. The UUID is
 * the first field everywhere: constructor, destructuring components, equality and hash. Values
 * come from the constructor, from copy, or from a Builder that needs three fields set before
 * build. Equality, hashing and the text form read through the open accessors, so overriding one in
 * a subclass changes them as well.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.FacilityReview
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacilityReviewsSummaryCardV2_GsonTypeAdapter::class)
open class FacilityReviewsSummaryCardV2(
    private val businessFacilityUUID: UUID,
    private val avgRating: String,
    private val numOfRatings: String,
    private val mostRecentReview: FacilityReview? = null
) {
    open fun businessFacilityUUID(): UUID = businessFacilityUUID
    open fun avgRating(): String = avgRating
    open fun numOfRatings(): String = numOfRatings
    open fun mostRecentReview(): FacilityReview? = mostRecentReview

    /**
     * Copies all four values into a fresh Builder, so building it without changes yields a card
     * equal to this one.
     */
    open fun toBuilder(): Builder = Builder(businessFacilityUUID(), avgRating(), numOfRatings(), mostRecentReview())

    /**
     * Components follow constructor order, so destructuring yields the UUID first and the review
     * last.
     */
    operator fun component1(): UUID = businessFacilityUUID()
    operator fun component2(): String = avgRating()
    operator fun component3(): String = numOfRatings()
    operator fun component4(): FacilityReview? = mostRecentReview()

    /**
     * Omitted arguments default to this card's values; the result is always the base class.
     */
    fun copy(
        businessFacilityUUID: UUID = businessFacilityUUID(),
        avgRating: String = avgRating(),
        numOfRatings: String = numOfRatings(),
        mostRecentReview: FacilityReview? = mostRecentReview()
    ): FacilityReviewsSummaryCardV2 = FacilityReviewsSummaryCardV2(businessFacilityUUID, avgRating, numOfRatings, mostRecentReview)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacilityReviewsSummaryCardV2) return false
        if (businessFacilityUUID() != other.businessFacilityUUID()) return false
        if (avgRating() != other.avgRating()) return false
        if (numOfRatings() != other.numOfRatings()) return false
        if (mostRecentReview() != other.mostRecentReview()) return false
        return true
    }

    /**
     * Same 31-multiplier fold with the UUID first. For example, hashes 1, 2 and 3 with a null
     * review give ((1*31+2)*31+3)*31+0 = 1026*31 = 31806.
     */
    override fun hashCode(): Int =
        ((businessFacilityUUID().hashCode() * 31 + avgRating().hashCode()) * 31 + numOfRatings().hashCode()) * 31 +
            (mostRecentReview()?.hashCode() ?: 0)

    override fun toString(): String =
        "FacilityReviewsSummaryCardV2(businessFacilityUUID=" + businessFacilityUUID() + ", avgRating=" +
            avgRating() + ", numOfRatings=" + numOfRatings() + ", mostRecentReview=" + mostRecentReview() + ")"

    open class Builder(
        private var businessFacilityUUID: UUID? = null,
        private var avgRating: String? = null,
        private var numOfRatings: String? = null,
        private var mostRecentReview: FacilityReview? = null
    ) {
        open fun businessFacilityUUID(businessFacilityUUID: UUID): Builder = apply { this.businessFacilityUUID = businessFacilityUUID }
        open fun avgRating(avgRating: String): Builder = apply { this.avgRating = avgRating }
        open fun numOfRatings(numOfRatings: String): Builder = apply { this.numOfRatings = numOfRatings }
        open fun mostRecentReview(mostRecentReview: FacilityReview?): Builder = apply { this.mostRecentReview = mostRecentReview }
        /**
         * Fails with a NullPointerException naming the first missing field, checked in the order
         * UUID, avgRating, numOfRatings. Only the review may be left unset.
         */
        open fun build(): FacilityReviewsSummaryCardV2 = FacilityReviewsSummaryCardV2(
            businessFacilityUUID ?: throw NullPointerException("businessFacilityUUID is null!"),
            avgRating ?: throw NullPointerException("avgRating is null!"),
            numOfRatings ?: throw NullPointerException("numOfRatings is null!"),
            mostRecentReview
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityReviewsSummaryCardV2 = FacilityReviewsSummaryCardV2(
            RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.nullableOf { FacilityReview.stub() }
        )
    }
}
