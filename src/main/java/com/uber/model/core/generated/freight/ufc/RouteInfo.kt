/*
 * Holds an ordered, required list of route waypoints in an immutable data class. It can be built
 * through a mutable Builder, and stub() supplies random contents.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

import com.google.common.collect.ImmutableList

//GENERATED, DO NOT MODIFY

@GsonSerializable(RouteInfo_GsonTypeAdapter::class)
data class RouteInfo(
	@get:JvmName("routeWaypoints") val routeWaypoints: ImmutableList<RouteWaypoint>
) {
    fun toBuilder() = Builder(
        routeWaypoints = routeWaypoints
    )

    companion object {
        @JvmStatic fun builder() = Builder()
        // Seeds a builder with random waypoints from stub(), so a caller can override just the
        // fields it needs.
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub(): RouteInfo {
            
            val routeWaypoints = ImmutableList.copyOf(RandomUtil.randomListOf(RouteWaypoint.Companion::stub))

            return RouteInfo(
                routeWaypoints = routeWaypoints
            )
        }
    }

    
    class Builder(
        private var routeWaypoints: List<RouteWaypoint>? = null
    ) {
        fun routeWaypoints(routeWaypoints: List<RouteWaypoint>) = apply { this.routeWaypoints = routeWaypoints }

        fun build(): RouteInfo {

            // Copies the list into an ImmutableList so later changes to the caller's list don't
            // reach the built value, and a missing list throws NullPointerException.
            val routeWaypoints = this.routeWaypoints?.let {
                ImmutableList.copyOf(it) 
            } ?: throw NullPointerException("routeWaypoints is null!")

            return RouteInfo(
                routeWaypoints = routeWaypoints
            )
        }
    }
}
