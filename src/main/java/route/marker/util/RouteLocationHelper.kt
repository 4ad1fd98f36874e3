package route.marker.util

import app.location2.RouteLocation
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.location.UberLocation
import map.features.RouteMarkerMetadata

object RouteLocationHelper {
    /**
     * Walks distance along the route from routeLocation, stepping through the points backwards
     * when reverse is set. The result lies on the segment leading to the returned index, found by
     * linear interpolation of latitude and longitude. Example: 25 left on a 100 long segment gives
     * a point a quarter of the way along.
     */
    fun advanceAlongRoute(route: List<UberLatLng>, routeLocation: RouteLocation, distance: Double, reverse: Boolean): RouteLocation {
        var crossedDistance = distance
        var index = routeLocation.index
        var lastPoint = routeLocation.location

//         While we haven't passed the markers distance AND we haven't gone past the beginning of the route
//         AND we haven't gone past the end of the route, go along the route
        while (index < route.size && index >= 0) {
            val currentPoint = route[index]
            val deltaDist = lastPoint.distanceTo(currentPoint)
            // A segment of zero length is never interpolated; it is skipped, since 0 < 0 is false.
            if (crossedDistance < deltaDist) {
                // If we were to cross the next route point marker then find marker's position
                val percent = crossedDistance / deltaDist
                val result = UberLatLng(
                        lastPoint.latitude() + percent * (currentPoint.latitude() - lastPoint.latitude()),
                        lastPoint.longitude() + percent * (currentPoint.longitude() - lastPoint.longitude()))
                return RouteLocation.of(result, index)
            } else {
                // Otherwise move to the next point and keep going
                crossedDistance -= deltaDist
                lastPoint = currentPoint
                index += if (reverse) -1 else 1
            }
        }
        // If we got this far then we did not cross the marker's distance with this route
        return RouteLocation.of(UberLatLng(0.0, 0.0), -1)
    }

    /**
     * Returns true when the marker has no location or the user is already past its route point. On
     * the marker's own segment it also returns true when the path current→marker→next point is
     * longer than the direct path by more than distance.
     */
    fun shouldRemoveMarker(routeMarkerMetadata: RouteMarkerMetadata, currentLocation: UberLocation, distance: Double): Boolean {
        val route = routeMarkerMetadata.route
        val traversedPoints = route.routePoints.size - route.remainingPoints.size
        if (!routeMarkerMetadata.routeLocation.isPresent || traversedPoints > routeMarkerMetadata.routeLocation.get().index) {
            return true
        }

        if (routeMarkerMetadata.routeLocation.isPresent && traversedPoints == routeMarkerMetadata.routeLocation.get().index) {
            val markerLocation = routeMarkerMetadata.routeLocation.get()
            val nextPoint = traversedPoints + 1
            // On the last route point there is no next point, so the marker is kept.
            if (nextPoint < route.routePoints.size) {
                val currentLatLng = currentLocation.uberLatLng
                val markerLatLng = markerLocation.location
                val nextPointLatLng = route.routePoints[nextPoint]
                // This is the detour through the marker, not a squared value. At the marker it is
                // 0. With the marker 10 behind the user on a straight road it is 20, twice the
                // gap.
                val distSquared = (currentLatLng.distanceTo(markerLatLng)
                        + markerLatLng.distanceTo(nextPointLatLng)
                        ) - currentLatLng.distanceTo(nextPointLatLng)
                if (distSquared > distance) {
                    return true
                }
            }
        }

        return false
    }
}
