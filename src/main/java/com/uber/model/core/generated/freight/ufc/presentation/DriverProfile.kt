/*
 * Holds a driver's profile as an immutable value and offers three ways to create one: directly,
 * through a mutable Builder, or as a stub filled with random values. toBuilder copies every field
 * into a Builder. build() checks the required fields before it constructs a new profile.
 * builderWithDefaults combines the two paths: it starts from a random stub, so callers override
 * only the fields they care about.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverProfile_GsonTypeAdapter::class)
data class DriverProfile(
  @get:JvmName("driverUUID") val driverUUID: UUID,
  @get:JvmName("firstName") val firstName: String,
  @get:JvmName("lastName") val lastName: String,
  @get:JvmName("driverInitial") val driverInitial: String,
  @get:JvmName("driverAvailabilityType") val driverAvailabilityType: DriverAvailabilityType = DriverAvailabilityType.UNKNOWN,
  @get:JvmName("numOfUpcomingJobsText") val numOfUpcomingJobsText: String,
  @get:JvmName("currentLocation") val currentLocation: String? = null,
  val isDispatcher: Boolean? = null,
  val isFleetOwner: Boolean? = null
) {

    /**
     * Passes all nine values in constructor order, so calling build() on the result without
     * changes yields a profile with the same values.
     */
    fun toBuilder(): Builder = Builder(
  this.driverUUID,
  this.firstName,
  this.lastName,
  this.driverInitial,
  this.driverAvailabilityType,
  this.numOfUpcomingJobsText,
  this.currentLocation,
  this.isDispatcher,
  this.isFleetOwner
)
  /**
   * Fields are nullable so a partly filled builder can exist. driverAvailabilityType starts as
   * UNKNOWN, matching the data class default, so a builder from builder() needs only five required
   * fields set.
   */
  open class Builder(
    private var driverUUID: UUID? = null,
    private var firstName: String? = null,
    private var lastName: String? = null,
    private var driverInitial: String? = null,
    private var driverAvailabilityType: DriverAvailabilityType? = DriverAvailabilityType.UNKNOWN,
    private var numOfUpcomingJobsText: String? = null,
    private var currentLocation: String? = null,
    private var isDispatcher: Boolean? = null,
    private var isFleetOwner: Boolean? = null
  ) {
    // Setters for required fields accept only non-null values, while the optional ones below
    // accept null to clear a value.
    open fun driverUUID(driverUUID: UUID): Builder = apply { this.driverUUID = driverUUID }
    open fun firstName(firstName: String): Builder = apply { this.firstName = firstName }
    open fun lastName(lastName: String): Builder = apply { this.lastName = lastName }
    open fun driverInitial(driverInitial: String): Builder = apply { this.driverInitial = driverInitial }
    open fun driverAvailabilityType(driverAvailabilityType: DriverAvailabilityType): Builder = apply { this.driverAvailabilityType = driverAvailabilityType }
    open fun numOfUpcomingJobsText(numOfUpcomingJobsText: String): Builder = apply { this.numOfUpcomingJobsText = numOfUpcomingJobsText }
    open fun currentLocation(currentLocation: String?): Builder = apply { this.currentLocation = currentLocation }
    open fun isDispatcher(isDispatcher: Boolean?): Builder = apply { this.isDispatcher = isDispatcher }
    open fun isFleetOwner(isFleetOwner: Boolean?): Builder = apply { this.isFleetOwner = isFleetOwner }
    // Checks required fields in declaration order and throws for the first one missing. For
    // example, a builder with only firstName set fails with "driverUUID is null!". Optional fields
    // pass through unchanged, even when null.
    open fun build(): DriverProfile = DriverProfile(
  driverUUID ?: throw NullPointerException("driverUUID is null!"),
  firstName ?: throw NullPointerException("firstName is null!"),
  lastName ?: throw NullPointerException("lastName is null!"),
  driverInitial ?: throw NullPointerException("driverInitial is null!"),
  driverAvailabilityType ?: throw NullPointerException("driverAvailabilityType is null!"),
  numOfUpcomingJobsText ?: throw NullPointerException("numOfUpcomingJobsText is null!"),
  currentLocation,
  isDispatcher,
  isFleetOwner
)
  }

  companion object {
    /**
     * Returns an empty builder, whose build() fails until every required field is set.
     */
    @JvmStatic
    fun builder() = Builder()
    /**
     * Every field starts from a random value, so build() succeeds immediately.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * Required fields get random non-null values, and the optional fields use RandomUtil's
     * nullable variants.
     */
    @JvmStatic
    fun stub() = DriverProfile(
  RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
  RandomUtil.randomString(),
  RandomUtil.randomString(),
  RandomUtil.randomString(),
  RandomUtil.randomMemberOf(DriverAvailabilityType::class.java),
  RandomUtil.randomString(),
  RandomUtil.nullableRandomString(),
  RandomUtil.nullableRandomBoolean(),
  RandomUtil.nullableRandomBoolean()
)
  }

}
