/*
 * Holds an immutable request with an offer-bid UUID, a volume, a set of pickup days, an optional
 * rate and a submission channel, serialized through the Gson type adapter named in the annotation.
 * Values come from the constructor, from the mutable Builder, whose build() rejects required
 * fields left null, or from toBuilder() to copy and then change an existing value. The companion's
 * stub() fills every field with random data, and builderWithDefaults() starts a Builder from such
 * a random value.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.freight.common.measurement.Capacity
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReplaceLaneOfferBidReq_GsonTypeAdapter::class)
data class ReplaceLaneOfferBidReq(
    @get:JvmName("offerBidUUID") val offerBidUUID: UUID,
    @get:JvmName("volume") val volume: Capacity,
    @get:JvmName("availablePickupDays") val availablePickupDays: ImmutableSet<DayOfWeek>,
    @get:JvmName("rate") val rate: CurrencyAmount? = null,
    @get:JvmName("submissionChannel") val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN
) {
    /**
     * Every field is nullable here so setters can run in any order and only build() checks that
     * the value is complete; submissionChannel starts at UNKNOWN and rate may stay null, but
     * offerBidUUID, volume and availablePickupDays must be set.
     */
    class Builder(
        private var offerBidUUID: UUID? = null,
        private var volume: Capacity? = null,
        private var availablePickupDays: Set<DayOfWeek>? = null,
        private var rate: CurrencyAmount? = null,
        private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN
    ) {
        fun offerBidUUID(offerBidUUID: UUID) = apply { this.offerBidUUID = offerBidUUID }
        fun volume(volume: Capacity) = apply { this.volume = volume }
        fun availablePickupDays(availablePickupDays: Set<DayOfWeek>) = apply { this.availablePickupDays = availablePickupDays }
        fun rate(rate: CurrencyAmount?) = apply { this.rate = rate }
        fun submissionChannel(submissionChannel: SubmissionChannel) = apply { this.submissionChannel = submissionChannel }
        /**
         * Checks offerBidUUID, volume, availablePickupDays and submissionChannel in that order and
         * throws NullPointerException naming the first one that is null; the pickup days are
         * copied into an ImmutableSet, so later changes to the caller's Set do not reach the built
         * value.
         */
        fun build(): ReplaceLaneOfferBidReq = ReplaceLaneOfferBidReq(
            offerBidUUID = offerBidUUID ?: throw NullPointerException("offerBidUUID is null!"),
            volume = volume ?: throw NullPointerException("volume is null!"),
            availablePickupDays = availablePickupDays?.let { ImmutableSet.copyOf(it) }
                ?: throw NullPointerException("availablePickupDays is null!"),
            rate = rate,
            submissionChannel = submissionChannel ?: throw NullPointerException("submissionChannel is null!"))
    }

    /**
     * Copies all five fields, a null rate included, so calling build() on the result unchanged
     * gives a value equal to this one.
     */
    fun toBuilder(): Builder = Builder()
        .offerBidUUID(offerBidUUID)
        .volume(volume)
        .availablePickupDays(availablePickupDays)
        .rate(rate)
        .submissionChannel(submissionChannel)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // rate is randomly either null or a CurrencyAmount stub, so tests built on this stub see
        // both the priced and unpriced cases.
        @JvmStatic
        fun stub(): ReplaceLaneOfferBidReq = ReplaceLaneOfferBidReq(
            offerBidUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            volume = Capacity.stub(),
            availablePickupDays = ImmutableSet.copyOf(RandomUtil.randomSetOf { RandomUtil.randomMemberOf(DayOfWeek::class.java) }),
            rate = RandomUtil.nullableOf { CurrencyAmount.stub() },
            submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java))
    }
}
