/*
 * Collects route markers from a RouteBuilder for each route step it accepts.
 */
package app.routing

import android.content.Context
import com.zalrilix.android.nav.NavigationRouteState
import map.features.RouteMarkerMetadata
import navigation.markercontext.RouteMarkerContext

object RouteMarkers {

    /**
     * Returns an empty list when the builder is not ready. Otherwise markers are appended in step
     * order, and only the step index, not the step state, is passed to accepts and buildRoutes.
     */
    fun createMarkers(
        routeMarkerFactory: RouteBuilder,
        routeMarkerContext: RouteMarkerContext,
        activityContext: Context,
    ): List<RouteMarkerMetadata> =
        mutableListOf<RouteMarkerMetadata>().apply {
            if (routeMarkerFactory.isReady()) {
                routeMarkerContext.routesInformation.steps.forEachIndexed { index: Int, _: NavigationRouteState ->
                    if (routeMarkerFactory.accepts(routeMarkerContext, index)) {
                        val routeMarkers = routeMarkerFactory.buildRoutes(routeMarkerContext, index, activityContext)
                        addAll(routeMarkers)
                    }
                }
            }
        }
}
