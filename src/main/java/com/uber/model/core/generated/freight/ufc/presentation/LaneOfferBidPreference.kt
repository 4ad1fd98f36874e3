/*
 * Holds a set of lane bid preferences: capacity per pickup day, pickup and dropoff days and time
 * windows, tender lead time, tender and email flags, volume, rate and drop-trailer pool choice.
 * Every field is nullable and defaults to null, so any subset can be set. A mutable Builder
 * collects values, and build() freezes the four collection fields into Guava immutable copies.
 * toBuilder() turns an instance back into a Builder. The companion offers empty builders and
 * randomly filled stubs for tests.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.freight.common.measurement.Capacity
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

@GsonSerializable(LaneOfferBidPreference_GsonTypeAdapter::class)
data class LaneOfferBidPreference(
    @get:JvmName("capacityPerPickupDay") val capacityPerPickupDay: ImmutableMap<DayOfWeek, Capacity>? = null,
    @get:JvmName("availableDropoffDays") val availableDropoffDays: ImmutableList<DayOfWeek>? = null,
    @get:JvmName("pickupTimeBucketPreferences") val pickupTimeBucketPreferences: ImmutableList<TimeWindow>? = null,
    @get:JvmName("dropoffTimeBucketPreferences") val dropoffTimeBucketPreferences: ImmutableList<TimeWindow>? = null,
    @get:JvmName("minTenderLeadTimeHours") val minTenderLeadTimeHours: Double? = null,
    @get:JvmName("shouldReceiveNonExclusiveTenders") val shouldReceiveNonExclusiveTenders: Boolean? = null,
    @get:JvmName("primaryContactShouldReceiveEmail") val primaryContactShouldReceiveEmail: Boolean? = null,
    @get:JvmName("availablePickupDays") val availablePickupDays: ImmutableList<DayOfWeek>? = null,
    @get:JvmName("volume") val volume: Capacity? = null,
    @get:JvmName("rate") val rate: CurrencyAmount? = null,
    @get:JvmName("dropTrailerPoolPreference") val dropTrailerPoolPreference: DropTrailerPoolPreference? = null
) {
    /**
     * Passes every field across unchanged, so toBuilder().build() yields an instance equal to this
     * one. The immutable collections fit the Builder's plain Map and List parameters directly.
     */
    fun toBuilder(): Builder = Builder(
        capacityPerPickupDay = capacityPerPickupDay,
        availableDropoffDays = availableDropoffDays,
        pickupTimeBucketPreferences = pickupTimeBucketPreferences,
        dropoffTimeBucketPreferences = dropoffTimeBucketPreferences,
        minTenderLeadTimeHours = minTenderLeadTimeHours,
        shouldReceiveNonExclusiveTenders = shouldReceiveNonExclusiveTenders,
        primaryContactShouldReceiveEmail = primaryContactShouldReceiveEmail,
        availablePickupDays = availablePickupDays,
        volume = volume,
        rate = rate,
        dropTrailerPoolPreference = dropTrailerPoolPreference
    )
    
    /**
     * Fields take plain Map and List and hold the caller's objects by reference until build(). A
     * list that is changed after it is passed in but before build() is called therefore shows the
     * change in the built result. The class and its setters are open, so subclasses can override
     * them.
     */
    open class Builder(
        private var capacityPerPickupDay: Map<DayOfWeek, Capacity>? = null,
        private var availableDropoffDays: List<DayOfWeek>? = null,
        private var pickupTimeBucketPreferences: List<TimeWindow>? = null,
        private var dropoffTimeBucketPreferences: List<TimeWindow>? = null,
        private var minTenderLeadTimeHours: Double? = null,
        private var shouldReceiveNonExclusiveTenders: Boolean? = null,
        private var primaryContactShouldReceiveEmail: Boolean? = null,
        private var availablePickupDays: List<DayOfWeek>? = null,
        private var volume: Capacity? = null,
        private var rate: CurrencyAmount? = null,
        private var dropTrailerPoolPreference: DropTrailerPoolPreference? = null
    ) {
        // Each setter assigns its field and returns this same builder through apply, so calls
        // chain. Passing null resets the field, and the built instance then has null there.
        open fun capacityPerPickupDay(capacityPerPickupDay: Map<DayOfWeek, Capacity>?): Builder = apply { this.capacityPerPickupDay = capacityPerPickupDay }
        
        open fun availableDropoffDays(availableDropoffDays: List<DayOfWeek>?): Builder = apply { this.availableDropoffDays = availableDropoffDays }
        
        open fun pickupTimeBucketPreferences(pickupTimeBucketPreferences: List<TimeWindow>?): Builder = apply { this.pickupTimeBucketPreferences = pickupTimeBucketPreferences }
        
        open fun dropoffTimeBucketPreferences(dropoffTimeBucketPreferences: List<TimeWindow>?): Builder = apply { this.dropoffTimeBucketPreferences = dropoffTimeBucketPreferences }
        
        open fun minTenderLeadTimeHours(minTenderLeadTimeHours: Double?): Builder = apply { this.minTenderLeadTimeHours = minTenderLeadTimeHours }
        
        open fun shouldReceiveNonExclusiveTenders(shouldReceiveNonExclusiveTenders: Boolean?): Builder = apply { this.shouldReceiveNonExclusiveTenders = shouldReceiveNonExclusiveTenders }
        
        open fun primaryContactShouldReceiveEmail(primaryContactShouldReceiveEmail: Boolean?): Builder = apply { this.primaryContactShouldReceiveEmail = primaryContactShouldReceiveEmail }
        
        open fun availablePickupDays(availablePickupDays: List<DayOfWeek>?): Builder = apply { this.availablePickupDays = availablePickupDays }
        
        open fun volume(volume: Capacity?): Builder = apply { this.volume = volume }
        
        open fun rate(rate: CurrencyAmount?): Builder = apply { this.rate = rate }
        
        open fun dropTrailerPoolPreference(dropTrailerPoolPreference: DropTrailerPoolPreference?): Builder = apply { this.dropTrailerPoolPreference = dropTrailerPoolPreference }
        
        // Only the four collection fields are copied here: each non-null one goes through Guava
        // copyOf, and a null one stays null. Later changes to the source lists or map therefore do
        // not reach the built object. Guava's copyOf rejects null entries, so a list such as
        // [MONDAY, null] makes build() throw NullPointerException. ImmutableMap.copyOf keeps the
        // source map's iteration order. Scalar and nested object fields are passed through as they
        // are.
        open fun build(): LaneOfferBidPreference = LaneOfferBidPreference(
            capacityPerPickupDay = capacityPerPickupDay?.let { ImmutableMap.copyOf(it) },
            availableDropoffDays = availableDropoffDays?.let { ImmutableList.copyOf(it) },
            pickupTimeBucketPreferences = pickupTimeBucketPreferences?.let { ImmutableList.copyOf(it) },
            dropoffTimeBucketPreferences = dropoffTimeBucketPreferences?.let { ImmutableList.copyOf(it) },
            minTenderLeadTimeHours = minTenderLeadTimeHours,
            shouldReceiveNonExclusiveTenders = shouldReceiveNonExclusiveTenders,
            primaryContactShouldReceiveEmail = primaryContactShouldReceiveEmail,
            availablePickupDays = availablePickupDays?.let { ImmutableList.copyOf(it) },
            volume = volume,
            rate = rate,
            dropTrailerPoolPreference = dropTrailerPoolPreference
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic
        fun stub(): LaneOfferBidPreference = LaneOfferBidPreference(
            capacityPerPickupDay = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(DayOfWeek::class.java) }, { Capacity.stub() })?.let { ImmutableMap.copyOf(it) },
            availableDropoffDays = RandomUtil.nullableRandomListOf({ RandomUtil.randomMemberOf(DayOfWeek::class.java) })?.let { ImmutableList.copyOf(it) },
            pickupTimeBucketPreferences = RandomUtil.nullableRandomListOf({ RandomUtil.randomMemberOf(TimeWindow::class.java) })?.let { ImmutableList.copyOf(it) },
            dropoffTimeBucketPreferences = RandomUtil.nullableRandomListOf({ RandomUtil.randomMemberOf(TimeWindow::class.java) })?.let { ImmutableList.copyOf(it) },
            minTenderLeadTimeHours = RandomUtil.nullableRandomDouble(),
            shouldReceiveNonExclusiveTenders = RandomUtil.nullableRandomBoolean(),
            primaryContactShouldReceiveEmail = RandomUtil.nullableRandomBoolean(),
            availablePickupDays = RandomUtil.nullableRandomListOf({ RandomUtil.randomMemberOf(DayOfWeek::class.java) })?.let { ImmutableList.copyOf(it) },
            volume = RandomUtil.nullableOf { Capacity.stub() },
            rate = RandomUtil.nullableOf { CurrencyAmount.stub() },
            dropTrailerPoolPreference = RandomUtil.nullableOf { DropTrailerPoolPreference.stub() }
        )
    }
}
