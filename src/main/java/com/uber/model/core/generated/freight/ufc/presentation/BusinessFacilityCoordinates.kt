/*
 * Carries a facility's geofence outline as Coordinate points, plus its AccessPoint entries, both
 * held as Guava ImmutableLists in a value that Gson serializes through its named adapter. The
 * Builder stores whatever List it is given and converts it to an ImmutableList only in build().
 * Until build() runs, changes made to a list passed to the builder still take effect. Both lists
 * are required: an empty list is accepted, but a missing one is not.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.freightfacility.AccessPoint
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BusinessFacilityCoordinates_GsonTypeAdapter::class)
data class BusinessFacilityCoordinates(
    @get:JvmName("geofenceCoordinates") val geofenceCoordinates: ImmutableList<Coordinate>,
    @get:JvmName("accessPoints") val accessPoints: ImmutableList<AccessPoint>
) {

    fun toBuilder(): Builder = Builder(geofenceCoordinates, accessPoints)

    open class Builder(
        private var geofenceCoordinates: List<Coordinate>? = null,
        private var accessPoints: List<AccessPoint>? = null
    ) {

        open fun geofenceCoordinates(geofenceCoordinates: List<Coordinate>): Builder = apply { this.geofenceCoordinates = geofenceCoordinates }
        open fun accessPoints(accessPoints: List<AccessPoint>): Builder = apply { this.accessPoints = accessPoints }
        open fun build(): BusinessFacilityCoordinates {
            // ImmutableList.copyOf freezes the contents, so later changes to the caller's list do
            // not reach the built object. It also throws a NullPointerException if any element is
            // null.
            return BusinessFacilityCoordinates(
                geofenceCoordinates = geofenceCoordinates?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("geofenceCoordinates is null!"),
                accessPoints = accessPoints?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("accessPoints is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BusinessFacilityCoordinates = BusinessFacilityCoordinates(
            geofenceCoordinates = ImmutableList.copyOf(RandomUtil.randomListOf { Coordinate.stub() }),
            accessPoints = ImmutableList.copyOf(RandomUtil.randomListOf { AccessPoint.stub() })
        )
    }
}
