/*
 * Bundles the route, camera mode, marker visibility flag and camera move reason into one value.
 */
package app.navigation.markers

import com.google.common.base.Optional
import com.zalrilix.navigation.CameraMode
import com.zalrilix.navigation.NavigationRoute

data class RouteStreamHolder(
    val routes: Optional<NavigationRoute>,
    val navigationMode: Optional<CameraMode>,
    val showRouteMarkers: Boolean,
    val cameraMoveReason: Int,
)
