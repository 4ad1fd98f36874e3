package app.dorsator

import app.navigation.RouteOptions
import app.navigation.RouteStrategy
import com.google.common.base.Optional
import com.zalrilix.navigation.NavigationRoute

object RoutePreferenceUtils {

    // Route preference types that count as "default" preferences.
    private val defaultRoutePreferenceTypes = listOf(
        RouteStrategy.AVOID_TOLLS,
        RouteStrategy.POPULAR,
        RouteStrategy.DISTANCE_OPTIMAL,
    )

    fun getDefaultRoutePreferenceTypes(): List<RouteStrategy> {
        return defaultRoutePreferenceTypes
    }

    // Checks if the preference is one of the "default" preference types.
    fun isDefaultPreference(routePreference: RouteOptions?): Boolean {
        // A null preference is never a default one.
        return routePreference != null && defaultRoutePreferenceTypes.contains(routePreference.strategy)
    }

    // Checks if given routeOption is enabled.
    fun isPreferenceEnabled(routePreference: RouteOptions?): Boolean {
        // A null preference or strategy falls to else and yields false. Each default strategy
        // reads a different flag, and a missing nested field counts as disabled.
        return when (routePreference?.strategy) {
            RouteStrategy.AVOID_TOLLS -> routePreference?.filters?.isConnected ?: false
            RouteStrategy.POPULAR -> routePreference?.feature?.isEnabled ?: false
            RouteStrategy.DISTANCE_OPTIMAL -> routePreference?.costModel?.isInside ?: false
            else -> false
        }
    }

    /**
     * Checks if "this" route has one of the "default" preference types.
     */
    fun NavigationRoute.hasDefaultPreference(): Boolean {
        return this.hasAnyPreferenceType(RoutePreferenceUtils.getDefaultRoutePreferenceTypes())
    }

    fun NavigationRoute.hasPreferenceType(routePreferenceType: RouteStrategy): Boolean {
        // A route with no preferences yields false.
        return this.waypoints.any() { it.strategy == routePreferenceType }
    }

    fun NavigationRoute.hasAnyPreferenceType(routePreferenceTypes: List<RouteStrategy>): Boolean {
        return this.waypoints.any() { it.strategy in routePreferenceTypes }
    }

    /**
     * Finds the first default route preference for the route, if present.
     */
    fun NavigationRoute.findFirstDefaultPreference(): Optional<RouteOptions> {
        // Returns the first default preference in the route's own order, not in the order of the
        // default list.
        return Optional.fromNullable(this.waypoints.firstOrNull { isDefaultPreference(it) })
    }

    /**
     * Finds the route preference of the specified type for the route, if present.
     */
    fun NavigationRoute.findPreference(routePreferenceType: RouteStrategy): Optional<RouteOptions> {
        // When several preferences share the strategy, the first one wins. None gives an absent
        // Optional.
        return Optional.fromNullable(this.waypoints.firstOrNull { it.strategy == routePreferenceType })
    }
}
