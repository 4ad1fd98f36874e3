/*
 * Models a tagged union of three destination filter kinds, where the enum `type` marks which field
 * is meant to hold the value. The `create*` factories set one field plus its matching tag, and the
 * `is*` checks read only that tag. The Builder and `stub()` take the fields and tag independently,
 * so nothing there ties the tag to the field that is set. `toString` is computed once, from
 * whichever field is non-null first.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Union of destination location filters; [type] tells which of the filters is set.
 */
@GsonSerializable(DestinationLocationFilter_GsonTypeAdapter::class)
data class DestinationLocationFilter(
	@get:JvmName("locationRadiusFilter") val locationRadiusFilter: LocationRadiusFilter? = null,
	@get:JvmName("locationStateFilter") val locationStateFilter: LocationStateFilter? = null,
	@get:JvmName("jobTripDistanceFilter") val jobTripDistanceFilter: JobTripDistanceFilter? = null,
	@get:JvmName("type") val type: DestinationLocationFilterUnionType = DestinationLocationFilterUnionType.UNKNOWN
) {

	companion object {
		@JvmStatic fun builder(): Builder = Builder()
		/**
		 * Starts from a random stub, so the builder's initial fields and tag may not correspond to
		 * each other.
		 */
		@JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
		@JvmStatic fun stub() = DestinationLocationFilter(
			locationRadiusFilter = RandomUtil.nullableOf(LocationRadiusFilter.Companion::stub),
			locationStateFilter = RandomUtil.nullableOf(LocationStateFilter.Companion::stub),
			jobTripDistanceFilter = RandomUtil.nullableOf(JobTripDistanceFilter.Companion::stub),
			type = RandomUtil.randomMemberOf(DestinationLocationFilterUnionType::class.java)
		)

		/**
		 * A null `value` still sets the tag, so `isLocationRadiusFilter()` returns true while
		 * `locationRadiusFilter` is null.
		 */
		@JvmStatic fun createLocationRadiusFilter(value: LocationRadiusFilter?) = DestinationLocationFilter(locationRadiusFilter = value, type = DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER)
		@JvmStatic fun createLocationStateFilter(value: LocationStateFilter?) = DestinationLocationFilter(locationStateFilter = value, type = DestinationLocationFilterUnionType.LOCATION_STATE_FILTER)
		@JvmStatic fun createJobTripDistanceFilter(value: JobTripDistanceFilter?) = DestinationLocationFilter(jobTripDistanceFilter = value, type = DestinationLocationFilterUnionType.JOB_TRIP_DISTANCE_FILTER)
		@JvmStatic fun createUnknown() = DestinationLocationFilter(type = DestinationLocationFilterUnionType.UNKNOWN)
	}

	/**
	 * Reads only the tag; a true result does not guarantee that the matching field is non-null.
	 */
	fun isLocationRadiusFilter() = type == DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER

	fun isLocationStateFilter() = type == DestinationLocationFilterUnionType.LOCATION_STATE_FILTER

	fun isJobTripDistanceFilter() = type == DestinationLocationFilterUnionType.JOB_TRIP_DISTANCE_FILTER

	fun isUnknown() = type == DestinationLocationFilterUnionType.UNKNOWN

	/**
	 * Lazy, so the string is built on first use and cached; the properties are vals, so it never
	 * goes stale. Only state set gives "DestinationLocationFilter(type=LOCATION_STATE_FILTER,
	 * locationStateFilter=…)".
	 */
	internal val _toString: String by lazy {
		val _dataValue: String
		val _dataName: String
		// The field order decides the name, not `type`: radius wins over state, and state wins
		// over distance.
		if (locationRadiusFilter != null) {
			_dataValue = locationRadiusFilter.toString()
			_dataName = "locationRadiusFilter"
		} else if (locationStateFilter != null) {
			_dataValue = locationStateFilter.toString()
			_dataName = "locationStateFilter"
		} else {
			_dataValue = jobTripDistanceFilter.toString()
			_dataName = "jobTripDistanceFilter"
		}
		"DestinationLocationFilter(type=$type, $_dataName=$_dataValue)"
	}

	internal fun toBuilder(): Builder = Builder(locationRadiusFilter, locationStateFilter, jobTripDistanceFilter, type)

	override fun toString() = _toString

	/**
	 * Each setter changes this builder in place and returns it for chaining, and `build()` copies
	 * the current values into a new instance.
	 */
	open class Builder(
		private var locationRadiusFilter: LocationRadiusFilter? = null,
		private var locationStateFilter: LocationStateFilter? = null,
		private var jobTripDistanceFilter: JobTripDistanceFilter? = null,
		private var type: DestinationLocationFilterUnionType? = DestinationLocationFilterUnionType.UNKNOWN
	) {
		open fun locationRadiusFilter(locationRadiusFilter: LocationRadiusFilter?): Builder = apply { this.locationRadiusFilter = locationRadiusFilter }
		open fun locationStateFilter(locationStateFilter: LocationStateFilter?): Builder = apply { this.locationStateFilter = locationStateFilter }
		open fun jobTripDistanceFilter(jobTripDistanceFilter: JobTripDistanceFilter?): Builder = apply { this.jobTripDistanceFilter = jobTripDistanceFilter }
		open fun type(type: DestinationLocationFilterUnionType): Builder = apply { this.type = type }
		open fun build(): DestinationLocationFilter {
			val locationRadiusFilter = locationRadiusFilter
			val locationStateFilter = locationStateFilter
			val jobTripDistanceFilter = jobTripDistanceFilter
			// `type` can be null only if it was passed to the constructor, because the `type()`
			// setter accepts only non-null values.
			val type = type ?: throw NullPointerException("type is null!")
			return DestinationLocationFilter(
				locationRadiusFilter = locationRadiusFilter,
				locationStateFilter = locationStateFilter,
				jobTripDistanceFilter = jobTripDistanceFilter,
				type = type
			)
		}
	}
}
