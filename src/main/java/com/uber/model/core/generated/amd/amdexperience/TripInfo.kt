/*
 * Immutable trip description keyed by a required trip UUID, with optional dropoff details, region,
 * vehicle, route, destination, via locations and pickup location. Its Builder keeps plain Lists
 * and nullable fields, and build checks trip_uuid and turns both lists into ImmutableList.
 * toBuilder feeds the current values back into a Builder so a copy can be edited and rebuilt. The
 * companion's stub fills every field through RandomUtil helpers, and builderWithDefaults chains
 * stub into toBuilder.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.marketplace.fulfillment.models.location.Location
import com.uber.model.core.generated.presentation.models.status.Vehicle
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(TripInfo_GsonTypeAdapter::class)
data class TripInfo(
    @get:JvmName("trip_uuid") val trip_uuid: UUID,
    @get:JvmName("dropoff_details") val dropoff_details: ImmutableList<DropoffInfo>? = null,
    @get:JvmName("region_id") val region_id: String? = null,
    @get:JvmName("vehicle") val vehicle: Vehicle? = null,
    @get:JvmName("currentRoute") val currentRoute: String? = null,
    @get:JvmName("destination") val destination: Location? = null,
    @get:JvmName("viaLocations") val viaLocations: ImmutableList<Location>? = null,
    @get:JvmName("pickupLocation") val pickupLocation: Location? = null
) {
    /**
     * The ImmutableList fields are passed where the Builder expects plain List parameters, which
     * works because ImmutableList is a List.
     */
    fun toBuilder() = Builder(trip_uuid, dropoff_details, region_id, vehicle, currentRoute, destination, viaLocations, pickupLocation)

    open class Builder(
        private var trip_uuid: UUID? = null,
        private var dropoff_details: List<DropoffInfo>? = null,
        private var region_id: String? = null,
        private var vehicle: Vehicle? = null,
        private var currentRoute: String? = null,
        private var destination: Location? = null,
        private var viaLocations: List<Location>? = null,
        private var pickupLocation: Location? = null
    ) {
        open fun trip_uuid(trip_uuid: UUID) = apply { this.trip_uuid = trip_uuid }
        // The Builder stores the list reference itself and converts it only in build(), so changes
        // made to a mutable list before build() is called still appear in the result.
        open fun dropoff_details(dropoff_details: List<DropoffInfo>?) = apply { this.dropoff_details = dropoff_details }
        open fun region_id(region_id: String?) = apply { this.region_id = region_id }
        open fun vehicle(vehicle: Vehicle?) = apply { this.vehicle = vehicle }
        open fun currentRoute(currentRoute: String?) = apply { this.currentRoute = currentRoute }
        open fun destination(destination: Location?) = apply { this.destination = destination }
        open fun viaLocations(viaLocations: List<Location>?) = apply { this.viaLocations = viaLocations }
        open fun pickupLocation(pickupLocation: Location?) = apply { this.pickupLocation = pickupLocation }
        open fun build(): TripInfo {
            // trip_uuid is the only required field; for example builder().region_id("x").build()
            // throws NullPointerException with "trip_uuid is null!".
            return TripInfo(
                trip_uuid = trip_uuid ?: throw NullPointerException("trip_uuid is null!"),
                dropoff_details = this.dropoff_details?.let { ImmutableList.copyOf(it) },
                region_id = region_id,
                vehicle = vehicle,
                currentRoute = currentRoute,
                destination = destination,
                viaLocations = this.viaLocations?.let { ImmutableList.copyOf(it) },
                pickupLocation = pickupLocation
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): TripInfo {
            // Lists from nullableRandomListOf are wrapped with ImmutableList.copyOf to fit the
            // field types, and trip_uuid comes from passing UUID::wrap to randomUuidTypedef.
            return TripInfo(trip_uuid = RandomUtil.randomUuidTypedef(UUID::wrap), dropoff_details = RandomUtil.nullableRandomListOf(DropoffInfo::stub)?.let { ImmutableList.copyOf(it) }, region_id = RandomUtil.nullableRandomString(), vehicle = RandomUtil.nullableOf(Vehicle::stub), currentRoute = RandomUtil.nullableRandomString(), destination = RandomUtil.nullableOf(Location::stub), viaLocations = RandomUtil.nullableRandomListOf(Location::stub)?.let { ImmutableList.copyOf(it) }, pickupLocation = RandomUtil.nullableOf(Location::stub))
        }
    }
}
