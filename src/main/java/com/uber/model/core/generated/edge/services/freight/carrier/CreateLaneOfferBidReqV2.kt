/*
 * Immutable request pairing a carrier lane UUID with a submission channel and a
 * LaneOfferBidPreference. The nested Builder holds these in nullable fields. Lane preferences can
 * be set whole or edited through a nested LaneOfferBidPreference builder, which takes over from
 * the plain field once created. build() resolves the preferences first and throws
 * NullPointerException for a missing UUID or channel. toBuilder() and the companion's builder(),
 * builderWithDefaults() and stub() provide the starting points.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateLaneOfferBidReqV2_GsonTypeAdapter::class)
data class CreateLaneOfferBidReqV2(
    @get:JvmName("carrierLaneUUID") val carrierLaneUUID: UUID,
    @get:JvmName("submissionChannel") val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN,
    @get:JvmName("lanePreferences") val lanePreferences: LaneOfferBidPreference
) {
    /**
     * Builder for [CreateLaneOfferBidReqV2].
     */
    class Builder(
        private var carrierLaneUUID: UUID? = null,
        private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN,
        private var lanePreferences: LaneOfferBidPreference? = null
    ) {
        fun carrierLaneUUID(carrierLaneUUID: UUID) = apply { this.carrierLaneUUID = carrierLaneUUID }
        fun submissionChannel(submissionChannel: SubmissionChannel) = apply { this.submissionChannel = submissionChannel }
        fun lanePreferences(lanePreferences: LaneOfferBidPreference) = apply {
            // build() prefers the nested builder over this field, so setting a value after
            // lanePreferencesBuilder() would be ignored. Failing here exposes that call order
            // instead.
            if (_lanePreferencesBuilder != null) {
                throw IllegalStateException("Cannot set lanePreferences after calling lanePreferencesBuilder()")
            }
            this.lanePreferences = lanePreferences
        }
        /**
         * Set by the first lanePreferencesBuilder() call and reused afterwards, so edits made
         * through any returned reference reach build().
         */
        private var _lanePreferencesBuilder: LaneOfferBidPreference.Builder? = null
        /**
         * Returns the builder for [lanePreferences], moving an already set value into it on the first call.
         */
        fun lanePreferencesBuilder(): LaneOfferBidPreference.Builder {
            var builder = _lanePreferencesBuilder
            if (builder == null) {
                // Preferences passed earlier, directly or via toBuilder(), seed the new builder.
                // Clearing the field leaves the builder as the only holder of those values.
                val lanePreferences = this.lanePreferences
                builder = if (lanePreferences != null) {
                    // null out field so we can convert to a builder
                    this.lanePreferences = null
                    lanePreferences.toBuilder() ?: LaneOfferBidPreference.builder()
                } else {
                    LaneOfferBidPreference.builder()
                }
                // save off builder so it is the same instance on subsequent calls
                _lanePreferencesBuilder = builder
            }
            return builder
        }
        fun build(): CreateLaneOfferBidReqV2 {
            // check for existence of builder
            val _lanePreferences = _lanePreferencesBuilder?.build() ?: lanePreferences ?: LaneOfferBidPreference.builder().build()
            // submissionChannel defaults to UNKNOWN and its setter takes no null, so it can only
            // be null here when the Builder constructor received null.
            return CreateLaneOfferBidReqV2(
                carrierLaneUUID = carrierLaneUUID ?: throw NullPointerException("carrierLaneUUID is null!"),
                submissionChannel = submissionChannel ?: throw NullPointerException("submissionChannel is null!"),
                lanePreferences = _lanePreferences
            )
        }
    }

    /**
     * Preferences go into the plain field; a later lanePreferencesBuilder() call converts them
     * into a nested builder.
     */
    fun toBuilder() = Builder(
        carrierLaneUUID = carrierLaneUUID,
        submissionChannel = submissionChannel,
        lanePreferences = lanePreferences
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /** Create a builder pre-populated with random values */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Random UUID and channel, with preferences from LaneOfferBidPreference's own stub.
        @JvmStatic
        fun stub() = CreateLaneOfferBidReqV2(
            carrierLaneUUID = RandomUtil.randomUuidTypedef(UUID::wrap),
            submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java),
            lanePreferences = LaneOfferBidPreference.stub()
        )
    }
}
