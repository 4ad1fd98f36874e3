/*
 * Pairs a navigation route with its optional camera mode for marker building.
 */
package navigation.markercontext

import com.google.common.base.Optional
import com.zalrilix.navigation.CameraMode
import com.zalrilix.navigation.NavigationRoute

data class RouteMarkerContext(
    val routesInformation: NavigationRoute,
    val optionalNavigationMode: Optional<CameraMode>,
)
