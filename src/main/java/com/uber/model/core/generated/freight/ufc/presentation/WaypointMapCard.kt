/*
 * Holds what a map card shows for a waypoint: a required coordinate, and optionally the business
 * facility's coordinates and bounds. It follows the same pattern as the other models: direct
 * construction, a Builder reached through builder(), toBuilder() or builderWithDefaults(), and a
 * random stub() for tests.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WaypointMapCard_GsonTypeAdapter::class)
data class WaypointMapCard(

	/* Waypoint coordinate to show in the map view */
	@get:JvmName("waypointCoordinate")
	val waypointCoordinate: Coordinate,

	/* The coordinates of the business facility that's related to the waypoint,
	 * including the coordinate for the business facility as well as its bounds. */
	@get:JvmName("businessFacilityCoordinates")
	val businessFacilityCoordinates: BusinessFacilityCoordinates? = null
) {

	/**
	 * Seeds a Builder with this card's two values, so one can be replaced before rebuilding.
	 */
	fun toBuilder(): Builder = Builder(
		waypointCoordinate = waypointCoordinate,
		businessFacilityCoordinates = businessFacilityCoordinates
	)

	class Builder(
		private var waypointCoordinate: Coordinate? = null,
		private var businessFacilityCoordinates: BusinessFacilityCoordinates? = null
	) {
		fun waypointCoordinate(waypointCoordinate: Coordinate) = apply { this.waypointCoordinate = waypointCoordinate }

		fun businessFacilityCoordinates(businessFacilityCoordinates: BusinessFacilityCoordinates?) = apply { this.businessFacilityCoordinates = businessFacilityCoordinates }

		// Fails with NullPointerException if waypointCoordinate was never set, while
		// businessFacilityCoordinates may stay null.
		fun build() = WaypointMapCard(
			waypointCoordinate = waypointCoordinate ?: throw NullPointerException("waypointCoordinate is null!"),
			businessFacilityCoordinates = businessFacilityCoordinates
		)
	}

	companion object {

		@JvmStatic
		fun builder() = Builder()

		@JvmStatic
		fun builderWithDefaults() = stub().toBuilder()

		/**
		 * The coordinate is always a stub, but the facility coordinates may come out null, so
		 * tests cannot rely on them being present.
		 */
		@JvmStatic
		fun stub() = WaypointMapCard(
			waypointCoordinate = Coordinate.stub(),
			businessFacilityCoordinates = RandomUtil.nullableOf { BusinessFacilityCoordinates.stub() }
		)
	}
}
