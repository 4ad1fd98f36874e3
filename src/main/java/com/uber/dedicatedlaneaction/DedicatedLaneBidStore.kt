/*
 * Keeps the current lane bid preference as an immutable value. Each setter replaces it with a
 * modified copy and emits that copy on a PublishRelay, and preferenceStream exposes the relay with
 * consecutive duplicates dropped. Pickup days and time windows are edited through sets seeded from
 * the initial preference, and each add or remove rebuilds the matching list from its set.
 * getMetadata derives analytics fields from whatever preference is current.
 */
package com.uber.dedicatedlaneaction

import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.uber.model.core.generated.freight.ufc.presentation.DropTrailerPoolPreference
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference
import io.reactivex.Observable
import com.google.common.collect.ImmutableList as x_2
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay as d_2

/**
 * Store that holds the state of the lane preferences.
 */
class DedicatedLaneBidStore(initialPreference: LaneOfferBidPreference) :
    DedicatedLaneBidPreferences {

    private val preferenceRelay: d_2<LaneOfferBidPreference> = PublishRelay.create()

    /**
     * Assigning this directly emits nothing and does not update the pickup day or time window
     * sets.
     */
    var preference: LaneOfferBidPreference = initialPreference

    override fun getBidPreference(): LaneOfferBidPreference = preference

    private var metadata: DedicatedLaneMetadata = DedicatedLaneMetadata()

    // Used for internally keeping track of user input
    private val pickupDays = mutableSetOf<DayOfWeek>()
    /**
     * Sets ignore duplicates and keep insertion order, so the published lists follow the order of
     * input, not weekday order.
     */
    private val pickupTimeWindows = mutableSetOf<TimeWindow>()

    init {
        // Initialize internal state with initial preference values
        initialPreference.availablePickupDays?.let { pickupDays.addAll(it) }
        initialPreference.pickupTimeBucketPreferences
            ?.let { pickupTimeWindows.addAll(it) }
    }

    /**
     * Missing day or window lists become empty lists, and a fractional volume such as 3.7 loads is
     * reported as 3.
     */
    override fun getMetadata(): DedicatedLaneMetadata {
        return DedicatedLaneMetadata(
            ratePerLoad = preference.rate?.amountE5?.get()?.let {
                DedicatedLaneConverter.fromE5Amount(
                    it.toLong()
                ).toDouble()
            },
            selectedDays = (preference.availablePickupDays?.map { it.name } ?: emptyList())
                .let { x_2.copyOf(it) },
            numLoadsPerWeek = preference.volume?.amount?.toInt(),
            pickupTimeWindows = (preference.pickupTimeBucketPreferences?.map { it.name } ?: emptyList()).let {
                x_2.copyOf(
                    it
                )
            }
        )
    }

    override fun setLoadsPerWeek(volume: Int) {
        // Make sure that the volume object is not null before setting it
        val volume = preference.volume?.copy(amount = volume.toDouble())
        // With no existing volume, the safe call yields null, so the new count is discarded and
        // volume stays null.
        preference = preference.copy(volume = volume)

        preferenceRelay.accept(preference)
    }

    override fun addPickupDay(day: DayOfWeek) {
        pickupDays.add(day)
        publishPickupDays()
    }

    override fun removePickupDay(day: DayOfWeek) {
        pickupDays.remove(day)
        publishPickupDays()
    }

    override fun addTimeWindow(timeWindow: TimeWindow) {
        pickupTimeWindows.add(timeWindow)
        publishTimeWindows()
    }

    override fun removeTimeWindow(timeWindow: TimeWindow) {
        pickupTimeWindows.remove(timeWindow)
        publishTimeWindows()
    }

    override fun setBidAmount(rate: Long) {
        // Make sure that the rate object is not null before setting it
        val newRate = preference.rate?.toBuilder()?.amountE5(RtLong.wrap(DedicatedLaneConverter.toE5Amount(rate)))?.build()
        // The same null rule as volume applies here. Otherwise a bid of 1500 is stored as
        // 150,000,000 in E5 units.
        preference = preference.copy(rate = newRate)

        preferenceRelay.accept(preference)
    }

    override fun setDropTrailerPoolSize(poolSize: Int) {
        // Unlike volume and rate, a missing pool preference is replaced by a default one, so the
        // pool size is always applied.
        val dropTrailerPoolPreference =
            preference.dropTrailerPoolPreference ?: DropTrailerPoolPreference()
        preference =
            preference.copy(dropTrailerPoolPreference = dropTrailerPoolPreference.copy(committedTrailerPoolSize = poolSize));

        preferenceRelay.accept(preference)
    }

    /**
     * A PublishRelay holds no value, so a new subscriber sees only later changes; getBidPreference
     * returns the current one.
     */
    override fun preferenceStream(): Observable<LaneOfferBidPreference> =
        preferenceRelay.hide().distinctUntilChanged()

    /**
     * Runs after every add or remove, even when the set did not change, so a duplicate add still
     * reassigns the preference and emits it to the relay.
     */
    private fun publishPickupDays() {
        // Update the LaneOfferBidPreference object with the new pickupDays values
        preference = preference.copy(availablePickupDays = x_2.copyOf(pickupDays.toList()))

        // Emit the updated LaneOfferBidPreference object to the preferenceRelay
        preferenceRelay.accept(preference)
    }

    private fun publishTimeWindows() {
        // Update the LaneOfferBidPreference object with the new pickupTimeWindows values
        preference = preference.copy(pickupTimeBucketPreferences = x_2.copyOf(pickupTimeWindows.toList()))

        // Emit the updated LaneOfferBidPreference object to the preferenceRelay
        preferenceRelay.accept(preference)
    }
}
