/*
 * Holds an immutable request with an offer-bid UUID, a submission channel and a nested
 * LaneOfferBidPreference, serialized through the Gson type adapter named in the annotation. The
 * Builder lets callers either set a finished preference value or edit one in place through a
 * nested preference builder. Once the nested builder has been requested, setting a finished value
 * is refused. build() takes the preference from the nested builder first, then from the set value,
 * and otherwise from an empty preference builder. stub() fills every field with random data, and
 * builderWithDefaults() starts a Builder from such a value.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReplaceLaneOfferBidReqV2_GsonTypeAdapter::class)
data class ReplaceLaneOfferBidReqV2(
    @get:JvmName("offerBidUUID") val offerBidUUID: UUID,
    @get:JvmName("submissionChannel") val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN,
    @get:JvmName("lanePreferences") val lanePreferences: LaneOfferBidPreference
) {
    class Builder(
        private var offerBidUUID: UUID? = null,
        private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN,
        private var lanePreferences: LaneOfferBidPreference? = null
    ) {
        /**
         * Once non-null, this nested builder owns the preference state; lanePreferences is cleared
         * when it is created, so only one of the two holds a value at a time.
         */
        private var lanePreferencesBuilder: LaneOfferBidPreference.Builder? = null

        fun offerBidUUID(offerBidUUID: UUID) = apply { this.offerBidUUID = offerBidUUID }
        fun submissionChannel(submissionChannel: SubmissionChannel) = apply { this.submissionChannel = submissionChannel }
        /**
         * Repeated calls return the same nested builder. The first call seeds it from an already
         * set value: after lanePreferences(p), this returns p.toBuilder() and leaves
         * lanePreferences null.
         */
        fun lanePreferencesBuilder(): LaneOfferBidPreference.Builder {
            return lanePreferencesBuilder ?: run {
                val builder = lanePreferences?.toBuilder() ?: LaneOfferBidPreference.builder()
                lanePreferences = null
                lanePreferencesBuilder = builder
                builder
            }
        }
        fun lanePreferences(lanePreferences: LaneOfferBidPreference) = apply {
            // Throws IllegalStateException rather than accept a value that build() would ignore,
            // since build() prefers the nested builder.
            check(lanePreferencesBuilder == null) { "Cannot set lanePreferences after calling lanePreferencesBuilder()" }
            this.lanePreferences = lanePreferences
        }
        fun build(): ReplaceLaneOfferBidReqV2 {
			val lanePreferencesBuilder = lanePreferencesBuilder
			// lanePreferences is not required: when neither the nested builder nor a value was
			// given, an empty LaneOfferBidPreference builder is built.
			val computedLanePreferences = when {
			    lanePreferencesBuilder != null -> lanePreferencesBuilder.build()
			    lanePreferences != null -> lanePreferences!!
			    else -> LaneOfferBidPreference.builder().build()
			}
            // offerBidUUID must have been set, or build() throws NullPointerException;
            // submissionChannel already defaults to UNKNOWN.
            return ReplaceLaneOfferBidReqV2(
				offerBidUUID = offerBidUUID ?: throw NullPointerException("offerBidUUID is null!"),
				submissionChannel = submissionChannel ?: throw NullPointerException("submissionChannel is null!"),
				lanePreferences = computedLanePreferences)
		}
    }

    /**
     * The copy goes through the lanePreferences setter on a fresh Builder, so the check passes,
     * and the caller can still call lanePreferencesBuilder() to edit the copied preference.
     */
    fun toBuilder(): Builder = Builder()
        .offerBidUUID(offerBidUUID)
        .submissionChannel(submissionChannel)
        .lanePreferences(lanePreferences)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ReplaceLaneOfferBidReqV2 = ReplaceLaneOfferBidReqV2(
            offerBidUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java),
            lanePreferences = LaneOfferBidPreference.stub())
    }
}
