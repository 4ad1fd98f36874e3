/*
 * Immutable request holding a carrier lane UUID, volume, pickup days, rate and submission channel,
 * none of them nullable. The nested Builder collects them in nullable fields, and build() turns a
 * missing required value into a NullPointerException. Rate is the exception: it can be set whole
 * or edited through a nested CurrencyAmount builder, and it falls back to an empty one.
 * toBuilder() copies an instance back into a Builder for edits.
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

@GsonSerializable(CreateLaneOfferBidReq_GsonTypeAdapter::class)
data class CreateLaneOfferBidReq(
    @get:JvmName("carrierLaneUUID") val carrierLaneUUID: UUID,
    @get:JvmName("volume") val volume: Capacity,
    @get:JvmName("availablePickupDays") val availablePickupDays: ImmutableSet<DayOfWeek>,
    @get:JvmName("rate") val rate: CurrencyAmount,
    @get:JvmName("submissionChannel") val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN
) {
    /**
     * Builder for [CreateLaneOfferBidReq].
     */
    class Builder(
        private var carrierLaneUUID: UUID? = null,
        private var volume: Capacity? = null,
        private var availablePickupDays: Set<DayOfWeek>? = null,
        private var rate: CurrencyAmount? = null,
        private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN
    ) {
        fun carrierLaneUUID(carrierLaneUUID: UUID) = apply { this.carrierLaneUUID = carrierLaneUUID }
        fun volume(volume: Capacity) = apply { this.volume = volume }
        /**
         * Stored as given; build() copies it with ImmutableSet.copyOf, so later changes to the
         * caller's set do not reach a built request.
         */
        fun availablePickupDays(availablePickupDays: Set<DayOfWeek>) = apply { this.availablePickupDays = availablePickupDays }
        fun rate(rate: CurrencyAmount) = apply {
            // After rateBuilder() has run, build() reads the rate from that builder, so a value
            // set here would be silently dropped. For example, rateBuilder() then rate(x) throws,
            // while rate(x) then rateBuilder() returns a builder seeded from x.
            if (_rateBuilder != null) {
                throw IllegalStateException("Cannot set rate after calling rateBuilder()")
            }
            this.rate = rate
        }
        /**
         * Once non-null, this replaces the rate field as the source of the rate.
         */
        private var _rateBuilder: CurrencyAmount.Builder? = null
        /**
         * Returns the builder for [rate], moving an already set value into it on the first call.
         */
        fun rateBuilder(): CurrencyAmount.Builder {
            var builder = _rateBuilder
            if (builder == null) {
                // A rate set earlier through rate() or toBuilder() seeds the builder, so its
                // values are kept for editing.
                val rate = this.rate
                builder = if (rate != null) {
                    // null out field so we can convert to a builder
                    this.rate = null
                    rate.toBuilder() ?: CurrencyAmount.builder()
                } else {
                    CurrencyAmount.builder()
                }
                // save off builder so it is the same instance on subsequent calls
                _rateBuilder = builder
            }
            return builder
        }
        fun submissionChannel(submissionChannel: SubmissionChannel) = apply { this.submissionChannel = submissionChannel }
        fun build(): CreateLaneOfferBidReq {
            // check for existence of builder
            val _rate = _rateBuilder?.build() ?: rate ?: CurrencyAmount.builder().build()
            // submissionChannel starts as UNKNOWN, so it is null here only when the Builder
            // constructor was given null.
            return CreateLaneOfferBidReq(
                carrierLaneUUID = carrierLaneUUID ?: throw NullPointerException("carrierLaneUUID is null!"),
                volume = volume ?: throw NullPointerException("volume is null!"),
                availablePickupDays = availablePickupDays?.let { ImmutableSet.copyOf(it) } ?: throw NullPointerException("availablePickupDays is null!"),
                rate = _rate,
                submissionChannel = submissionChannel ?: throw NullPointerException("submissionChannel is null!")
            )
        }
    }

    fun toBuilder() = Builder(
        carrierLaneUUID = carrierLaneUUID,
        volume = volume,
        availablePickupDays = availablePickupDays,
        rate = rate,
        submissionChannel = submissionChannel
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /** Create a builder pre-populated with random values */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Fills every field with random values and uses the nested types' own stubs for volume and
        // rate; builderWithDefaults() starts from one of these.
        @JvmStatic
        fun stub() = CreateLaneOfferBidReq(
            carrierLaneUUID = RandomUtil.randomUuidTypedef(UUID::wrap),
            volume = Capacity.stub(),
            availablePickupDays = ImmutableSet.copyOf(RandomUtil.randomSetOf { RandomUtil.randomMemberOf(DayOfWeek::class.java) }),
            rate = CurrencyAmount.stub(),
            submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java)
        )
    }
}
