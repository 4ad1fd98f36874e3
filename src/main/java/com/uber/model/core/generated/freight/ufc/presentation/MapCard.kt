/*
 * Wraps a list of waypoint coordinates for a map card. The list is stored as an ImmutableList and
 * can be built from any List through the Builder, and stub() fills it with a random list of stub
 * coordinates.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MapCard_GsonTypeAdapter::class)
data class MapCard(@get:JvmName("coordinates") val coordinates: ImmutableList<WaypointCoordinate>) {

    /**
     * The ImmutableList value is passed where the Builder takes a List, so it must be usable as one.
     */
    fun toBuilder() = Builder(coordinates = coordinates)

    class Builder(private var coordinates: List<WaypointCoordinate>? = null) {
        fun coordinates(coordinates: List<WaypointCoordinate>) = apply { this.coordinates = coordinates }

        // Throws NullPointerException when coordinates were never set; an empty list yields a card
        // with no coordinates, and ImmutableList.copyOf rejects null elements.
        fun build(): MapCard {
            return MapCard(
                coordinates = coordinates?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("coordinates is null!")
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): MapCard {
            return MapCard(
                coordinates = RandomUtil.randomListOf { WaypointCoordinate.stub() }.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
