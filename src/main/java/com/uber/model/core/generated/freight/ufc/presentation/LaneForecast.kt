/*
 * Holds one lane's forecast as four required fields: a total expected volume, expected volume per
 * pickup day, expected volume per pickup time window, and a reservation volume. The nested Builder
 * collects fields in nullable vars, and build() turns them into the immutable data class, failing
 * if any field is unset and copying both maps into Guava ImmutableMaps. toBuilder() goes the other
 * way, and the companion's stub() fills every field with random data for use as a default.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.measurement.Capacity
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LaneForecast_GsonTypeAdapter::class)
data class LaneForecast(
  @get:JvmName("expectedVolume") val expectedVolume: Capacity,
  @get:JvmName("expectedVolumePerPickupDay") val expectedVolumePerPickupDay: ImmutableMap<DayOfWeek, Double>,
  @get:JvmName("expectedVolumePerPickupTimeBucket") val expectedVolumePerPickupTimeBucket: ImmutableMap<TimeWindow, Double>,
  @get:JvmName("reservationVolume") val reservationVolume: Capacity
){

  /** Builder for LaneForecast. */
  class Builder(
    private var expectedVolume: Capacity? = null,
    private var expectedVolumePerPickupDay: Map<DayOfWeek, Double>? = null,
    private var expectedVolumePerPickupTimeBucket: Map<TimeWindow, Double>? = null,
    private var reservationVolume: Capacity? = null
  ) {

fun expectedVolume(expectedVolume: Capacity) = apply { this.expectedVolume = expectedVolume }
/**
 * The map is stored by reference and only copied in build(), so changes made to it before build()
 * show up in the result.
 */
fun expectedVolumePerPickupDay(expectedVolumePerPickupDay: Map<DayOfWeek, Double>) = apply { this.expectedVolumePerPickupDay = expectedVolumePerPickupDay }
fun expectedVolumePerPickupTimeBucket(expectedVolumePerPickupTimeBucket: Map<TimeWindow, Double>) = apply { this.expectedVolumePerPickupTimeBucket = expectedVolumePerPickupTimeBucket }
fun reservationVolume(reservationVolume: Capacity) = apply { this.reservationVolume = reservationVolume }
    /**
     * Throws NullPointerException naming the first unset field in declaration order;
     * ImmutableMap.copyOf also rejects null keys or values.
     */
    fun build(): LaneForecast = LaneForecast(
      expectedVolume = expectedVolume ?: throw NullPointerException("expectedVolume is null!"),
      expectedVolumePerPickupDay = expectedVolumePerPickupDay?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("expectedVolumePerPickupDay is null!"),
      expectedVolumePerPickupTimeBucket = expectedVolumePerPickupTimeBucket?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("expectedVolumePerPickupTimeBucket is null!"),
      reservationVolume = reservationVolume ?: throw NullPointerException("reservationVolume is null!")
    )
  }

  /**
   * Seeds a builder with this instance's values, so callers can change one field and build a new
   * instance.
   */
  fun toBuilder(): Builder = Builder(
    expectedVolume = expectedVolume,
    expectedVolumePerPickupDay = expectedVolumePerPickupDay,
    expectedVolumePerPickupTimeBucket = expectedVolumePerPickupTimeBucket,
    reservationVolume = reservationVolume
  )

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    // Starts from a fresh random stub, so the defaults differ on every call.
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic
    fun stub(): LaneForecast = LaneForecast(
      expectedVolume = Capacity.stub(),
      expectedVolumePerPickupDay = ImmutableMap.copyOf(RandomUtil.randomMapOf({ RandomUtil.randomMemberOf(DayOfWeek::class.java) }, { RandomUtil.randomDouble()})),
      expectedVolumePerPickupTimeBucket = ImmutableMap.copyOf(RandomUtil.randomMapOf({ RandomUtil.randomMemberOf(TimeWindow::class.java) }, { RandomUtil.randomDouble()})),
      reservationVolume = Capacity.stub()
    )
  }
}
