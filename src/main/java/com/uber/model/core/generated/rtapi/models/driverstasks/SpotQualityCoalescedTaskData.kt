/*
 * Holds an immutable task payload made of a spot's UUID, the spot's coalesced driver alert, a
 * distance threshold in meters and a pair of EOR coordinates, and offers a mutable Builder to
 * assemble it. Callers set fields on a Builder, either a new empty one or one from toBuilder(),
 * and then call build(). build() throws NullPointerException for any required field left unset,
 * except alert, which gets a default. The alert can be passed whole through alert() or edited
 * through alertBuilder(), but not both in that order. The companion object returns empty builders,
 * random-valued builders and stub instances.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert
import com.uber.model.core.internal.RandomUtil

/**
 * Data for Spot quality coalesced alerts task
 */
@GsonSerializable(SpotQualityCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class SpotQualityCoalescedTaskData(
  /**
   * The spot which the coalesced alert is attached to
   */
  @Property
  @get:JvmName("spotUuid")
  val spotUuid: SpotUuid,
  /**
   * The coalesced alert for the spot
   */
  @Property
  @get:JvmName("alert")
  val alert: DriverAlert,
  /**
   * The distance away from the spot that is deemed to be "near" the spot.
   */
  @Property
  @get:JvmName("distanceThresholdMeters")
  val distanceThresholdMeters: Int,
  /**
   * The latitude of the EOR location.
   */
  @Property
  @get:JvmName("eorLatitude")
  val eorLatitude: Double,
  /**
   * The longitude of the EOR location.
   */
  @Property
  @get:JvmName("eorLongitude")
  val eorLongitude: Double
) {
  /**
   * Builder for [SpotQualityCoalescedTaskData]
   */
  open class Builder(
    private var spotUuid: SpotUuid? = null,
    private var alert: DriverAlert? = null,
    private var distanceThresholdMeters: Int? = null,
    private var eorLatitude: Double? = null,
    private var eorLongitude: Double? = null
  ) {
    /**
     * This nested alert builder is created lazily. Once it exists, build() uses it and ignores the
     * alert field.
     */
    private var _alertBuilder: DriverAlert.Builder? = null

    open fun spotUuid(spotUuid: SpotUuid) = apply { 
      this.spotUuid = spotUuid
    }

    /**
     * Repeated calls return the same builder. If an alert was set, it becomes the starting point
     * and the field is cleared, so the builder holds the only copy. Otherwise an empty DriverAlert
     * builder is made.
     */
    open fun alertBuilder(): DriverAlert.Builder {
      if (_alertBuilder == null) {
        val builderFrom = alert?.toBuilder()
        if (builderFrom == null) {
            _alertBuilder = DriverAlert.builder()
        } else {
          alert = null
          _alertBuilder = builderFrom
        }
      }
      return _alertBuilder!!
    }

    open fun alert(alert: DriverAlert) = apply { 
      // This throws IllegalStateException once alertBuilder() has been called, because build()
      // would ignore any alert set afterwards.
      check(_alertBuilder == null) { "Cannot set alert after calling alertBuilder()" }
      this.alert = alert
    }

    open fun distanceThresholdMeters(distanceThresholdMeters: Int) = apply { 
      this.distanceThresholdMeters = distanceThresholdMeters
    }

    open fun eorLatitude(eorLatitude: Double) = apply { 
      this.eorLatitude = eorLatitude
    }

    open fun eorLongitude(eorLongitude: Double) = apply { 
      this.eorLongitude = eorLongitude
    }

    @RequiredMethods("spotUuid", "alert|alertBuilder", "distanceThresholdMeters", "eorLatitude", "eorLongitude")
    open fun build(): SpotQualityCoalescedTaskData {
      // Resolves the alert in order: nested builder, then the alert field, then an empty
      // DriverAlert.builder().build(). A missing alert therefore never throws, while each of the
      // other four fields throws when null.
      val localAlertBuilder = _alertBuilder
      val localAlert = if (localAlertBuilder != null)
          localAlertBuilder.build()
        else
          alert
      val alertInternal = localAlert ?: DriverAlert.builder().build()
      val spotUuidInternal = spotUuid ?: throw NullPointerException("spotUuid is null!")
      val distanceThresholdMetersInternal = distanceThresholdMeters ?: throw NullPointerException("distanceThresholdMeters is null!")
      val eorLatitudeInternal = eorLatitude ?: throw NullPointerException("eorLatitude is null!")
      val eorLongitudeInternal = eorLongitude ?: throw NullPointerException("eorLongitude is null!")
      return SpotQualityCoalescedTaskData(spotUuidInternal, alertInternal, distanceThresholdMetersInternal, eorLatitudeInternal, eorLongitudeInternal)
    }
  }

  /**
   * Copies every field into a new Builder. Calling alertBuilder() on that Builder then starts from
   * this alert.
   */
  fun toBuilder(): Builder {
    return Builder(
      spotUuid = spotUuid,
      alert = alert,
      distanceThresholdMeters = distanceThresholdMeters,
      eorLatitude = eorLatitude,
      eorLongitude = eorLongitude
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // Every field gets a random value and the alert gets a stub, so build() on this Builder
      // succeeds. The setters can still override any field before build().
      return builder()
        .spotUuid(RandomUtil.randomUuidTypedef { SpotUuid.wrap(it) })
        .alert(DriverAlert.stub())
        .distanceThresholdMeters(RandomUtil.randomInt())
        .eorLatitude(RandomUtil.randomDouble())
        .eorLongitude(RandomUtil.randomDouble())
    }

    @JvmStatic
    fun stub(): SpotQualityCoalescedTaskData {
      return builderWithDefaults().build()
    }
  }
}
