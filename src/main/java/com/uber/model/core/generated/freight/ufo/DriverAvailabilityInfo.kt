/*
 * Defines an immutable value with nine optional fields, each null by default, converted to and
 * from JSON by the Gson type adapter named in its annotation. Instances come from the constructor,
 * from a Builder that collects fields through chained setters and makes a new instance in build(),
 * or from stub(), which fills every field through RandomUtil helpers. toBuilder copies an
 * instance's current values into a Builder, so a changed copy can be built while the original
 * stays as it was.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class, equals, hashCode and copy cover all nine constructor properties, and the
 * JvmName getters give Java callers accessors such as driverInfo() with no get prefix.
 */
@GsonSerializable(DriverAvailabilityInfo_GsonTypeAdapter::class)
data class DriverAvailabilityInfo(
	@get:JvmName("driverInfo") val driverInfo: DriverInfo? = null,
	@get:JvmName("availabilityType") val availabilityType: DriverAvailabilityType? = null,
	@get:JvmName("deadheadText") val deadheadText: String? = null,
	@get:JvmName("emptyInText") val emptyInText: String? = null,
	@get:JvmName("driverBioInfo") val driverBioInfo: Driver? = null,
	@get:JvmName("latestLocation") val latestLocation: DriverLocation? = null,
	@get:JvmName("numUpcomingLoadsText") val numUpcomingLoadsText: String? = null,
	@get:JvmName("profileAvailabilityType") val profileAvailabilityType: DriverProfileAvailabilityType? = null,
	@get:JvmName("driverPermissions") val driverPermissions: DriverPermissions? = null
) {
	/**
	 * Arguments are positional and follow the Builder constructor's order; deadheadText and
	 * emptyInText are both String?, so swapping them here would still compile but exchange their
	 * values.
	 */
	fun toBuilder() = Builder(
			driverInfo,
			availabilityType,
			deadheadText,
			emptyInText,
			driverBioInfo,
			latestLocation,
			numUpcomingLoadsText,
			profileAvailabilityType,
			driverPermissions
	)

	/**
	 * Every setter returns this same mutable builder through apply, so calls can be chained, and
	 * passing null clears a field.
	 */
	open class Builder(
		private var driverInfo: DriverInfo? = null,
		private var availabilityType: DriverAvailabilityType? = null,
		private var deadheadText: String? = null,
		private var emptyInText: String? = null,
		private var driverBioInfo: Driver? = null,
		private var latestLocation: DriverLocation? = null,
		private var numUpcomingLoadsText: String? = null,
		private var profileAvailabilityType: DriverProfileAvailabilityType? = null,
		private var driverPermissions: DriverPermissions? = null
	) {
		open fun driverInfo(driverInfo: DriverInfo?): Builder = apply { this.driverInfo = driverInfo }
		open fun availabilityType(availabilityType: DriverAvailabilityType?): Builder = apply { this.availabilityType = availabilityType }
		open fun deadheadText(deadheadText: String?): Builder = apply { this.deadheadText = deadheadText }
		open fun emptyInText(emptyInText: String?): Builder = apply { this.emptyInText = emptyInText }
		open fun driverBioInfo(driverBioInfo: Driver?): Builder = apply { this.driverBioInfo = driverBioInfo }
		open fun latestLocation(latestLocation: DriverLocation?): Builder = apply { this.latestLocation = latestLocation }
		open fun numUpcomingLoadsText(numUpcomingLoadsText: String?): Builder = apply { this.numUpcomingLoadsText = numUpcomingLoadsText }
		open fun profileAvailabilityType(profileAvailabilityType: DriverProfileAvailabilityType?): Builder = apply { this.profileAvailabilityType = profileAvailabilityType }
		open fun driverPermissions(driverPermissions: DriverPermissions?): Builder = apply { this.driverPermissions = driverPermissions }
		// Reads the fields as they are at call time, so one builder can make several instances,
		// and later setter calls affect only instances built afterwards.
		open fun build(): DriverAvailabilityInfo = DriverAvailabilityInfo(
				driverInfo,
				availabilityType,
				deadheadText,
				emptyInText,
				driverBioInfo,
				latestLocation,
				numUpcomingLoadsText,
				profileAvailabilityType,
				driverPermissions
		)
	}

	companion object {
		@JvmStatic
		fun builder() = Builder()

		@JvmStatic
		fun builderWithDefaults() = stub().toBuilder()

		@JvmStatic
		fun stub() = DriverAvailabilityInfo(
				driverInfo = RandomUtil.nullableOf({ DriverInfo.stub() }),
				availabilityType = RandomUtil.nullableRandomMemberOf(DriverAvailabilityType::class.java),
				deadheadText = RandomUtil.nullableRandomString(),
				emptyInText = RandomUtil.nullableRandomString(),
				driverBioInfo = RandomUtil.nullableOf({ Driver.stub() }),
				latestLocation = RandomUtil.nullableOf({ DriverLocation.stub() }),
				numUpcomingLoadsText = RandomUtil.nullableRandomString(),
				profileAvailabilityType = RandomUtil.nullableRandomMemberOf(DriverProfileAvailabilityType::class.java),
				driverPermissions = RandomUtil.nullableOf({ DriverPermissions.stub() })
		)
	}
}
