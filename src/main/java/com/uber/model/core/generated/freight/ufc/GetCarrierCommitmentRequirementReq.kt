/*
 * Models a request that carries a lane forecast, lane bid preferences and two optional UUIDs, and
 * is serialized through the Gson type adapter named in the annotation. Builder collects the fields
 * mutably. lanePreferences can be supplied whole or edited through a lazily created nested
 * builder, but once that nested builder exists, the whole-value setter throws. build() resolves
 * lanePreferences, requires laneForecast and returns the immutable instance, while stub() and
 * builderWithDefaults() prefill it with stub and random values.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.LaneForecast
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCarrierCommitmentRequirementReq_GsonTypeAdapter::class)
data class GetCarrierCommitmentRequirementReq
constructor(
    @get:JvmName("laneForecast") val laneForecast: LaneForecast,
    @get:JvmName("lanePreferences") val lanePreferences: LaneOfferBidPreference,
    @get:JvmName("laneUUID") val laneUUID: UUID? = null,
    @get:JvmName("offerBidUUID") val offerBidUUID: UUID? = null
) {
    // Copies every field into a new Builder, so edits to the builder leave this instance
    // unchanged.
    fun toBuilder() = Builder(laneForecast = laneForecast, lanePreferences = lanePreferences, laneUUID = laneUUID, offerBidUUID = offerBidUUID)

    // The parameters are nullable so that a partly filled builder can exist; required values are
    // checked only in build().
    class Builder(
        laneForecast: LaneForecast? = null,
        lanePreferences: LaneOfferBidPreference? = null,
        laneUUID: UUID? = null,
        offerBidUUID: UUID? = null
    ) {
        private var laneForecast: LaneForecast? = laneForecast
        private var lanePreferences: LaneOfferBidPreference? = lanePreferences
        private var laneUUID: UUID? = laneUUID
        private var offerBidUUID: UUID? = offerBidUUID
        // Once this field is non-null, the nested builder owns lanePreferences and takes
        // precedence over the plain field in build().
        private var _lanePreferencesBuilder: LaneOfferBidPreference.Builder? = null

        fun laneForecast(laneForecast: LaneForecast) = apply { this.laneForecast = laneForecast }
        fun lanePreferencesBuilder(): LaneOfferBidPreference.Builder {
            if (_lanePreferencesBuilder == null) { // first time call
                // The first call seeds the nested builder from any value already set and clears
                // that field, so the value is held in one place. Later calls return the same
                // builder.
                _lanePreferencesBuilder = lanePreferences?.let {
                    lanePreferences = null
                    (it.toBuilder() ?: LaneOfferBidPreference.builder())
                } ?: LaneOfferBidPreference.builder()
            }
            return this._lanePreferencesBuilder!!
        }

        fun lanePreferences(lanePreferences: LaneOfferBidPreference) = apply {
            // Mixing the two ways of setting lanePreferences is rejected, because build() would
            // otherwise prefer the nested builder and drop this value.
            if (this._lanePreferencesBuilder != null) throw IllegalStateException("Cannot set lanePreferences after calling lanePreferencesBuilder()")
            this.lanePreferences = lanePreferences
        }

        fun laneUUID(laneUUID: UUID?) = apply { this.laneUUID = laneUUID }
        fun offerBidUUID(offerBidUUID: UUID?) = apply { this.offerBidUUID = offerBidUUID }
        fun build(): GetCarrierCommitmentRequirementReq {
            // The precedence is the nested builder's output first, then a value set directly, then
            // whatever an empty LaneOfferBidPreference builder builds.
            val lanePreferences = this._lanePreferencesBuilder?.build() ?: this.lanePreferences ?: LaneOfferBidPreference.builder().build()
            return GetCarrierCommitmentRequirementReq(
                    laneForecast = laneForecast ?: throw NullPointerException("laneForecast is null!"),
                    lanePreferences = lanePreferences,
                    laneUUID = laneUUID,
                    offerBidUUID = offerBidUUID)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetCarrierCommitmentRequirementReq(
                laneForecast = LaneForecast.stub(),
                lanePreferences = LaneOfferBidPreference.stub(),
                laneUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                offerBidUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
    }
}
