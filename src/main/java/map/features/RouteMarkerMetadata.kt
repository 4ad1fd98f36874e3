/*
 * Describes one marker placed along a navigation route and defines when two such descriptions
 * count as the same marker. Equality and hashing use the route's id rather than the whole route,
 * the presence rather than the content of some optionals, and a coordinate tolerance, so rebuilt
 * metadata for an unchanged marker compares equal.
 */
package map.features

import app.location2.RouteLocation
import com.google.common.base.Objects
import com.google.common.base.Optional
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.nav.NavigationRouteState
import com.zalrilix.android.nav.RouteIconMarkerSize
import kotlin.math.abs

/**
 * Fields left out of equals and hashCode, such as removeMarkerAfterTraversed, backgroundColorAttr,
 * leadingIconColor and borderColor, can differ between instances that still compare equal.
 */
data class RouteMarkerMetadata(
        val routeMarkerType: MapFeature,
        val route: NavigationRouteState,
        val title: String,
        val subTitle: Optional<String> = Optional.absent(),
        val leadingIcon: Optional<PlatformIcon> = Optional.absent(),
        val routeLocation: Optional<RouteLocation> = Optional.absent(),
        val selected: Boolean,
        val routeInteractionHandler: Optional<RouteMarkerListener> = Optional.absent(),
        val backgroundColorAttr: Int? = null,
        val leadingIconColor: Int? = null,
        val borderColor: Int? = null,
        val pointToRoutelineCenter: Boolean = true,
        val routeMarkerZoomLevelRange: ZoomLevelRange? = null,
        val removeMarkerAfterTraversed: Boolean = true,
        val iconViewSize: RouteIconMarkerSize = RouteIconMarkerSize.LARGE,
        val drawableId: Int? = null
) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as RouteMarkerMetadata

        if (routeMarkerType != other.routeMarkerType) {
            return false
        }

        // Only the route id is compared, so metadata built from differently updated states of the
        // same route stays equal.
        if (route.routeId != other.route.routeId) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (subTitle.isPresent != other.subTitle.isPresent) {
            return false
        }

        if (leadingIcon.isPresent != other.leadingIcon.isPresent) {
            return false
        }

        // For the interaction handler only presence matters, so two different listeners compare
        // equal.
        if (routeInteractionHandler.isPresent != other.routeInteractionHandler.isPresent) {
            return false
        }

        if (routeLocation.isPresent != other.routeLocation.isPresent) {
            return false
        }

        if (selected != other.selected) {
            return false
        }

        if (subTitle.isPresent && other.subTitle.isPresent && subTitle.get() != other.subTitle.get()) {
            return false
        }

        // Icons are compared by name only.
        if (leadingIcon.isPresent && other.leadingIcon.isPresent 
                && leadingIcon.get().name != other.leadingIcon.get().name) {
            return false
        }

        if (routeLocation.isPresent && other.routeLocation.isPresent) {
            val left = routeLocation.get()
            val right = other.routeLocation.get()
            // Each coordinate must differ by less than 1e-6. For example, latitudes 40.0 and
            // 40.0000005 pass, but 40.0 and 40.000001 fail because the check uses >=. The
            // location's index is not compared.
            if (abs(left.location.latitude().minus(right.location.latitude())) >= 1.0e-6 ||
                    abs(left.location.longitude().minus(right.location.longitude())) >= 1.0e-6) {
                return false
            }
        }

        if (pointToRoutelineCenter != other.pointToRoutelineCenter) {
            return false
        }

        if (iconViewSize != other.iconViewSize) {
            return false
        }

        if (drawableId != other.drawableId) {
            return false
        }

        if (routeMarkerZoomLevelRange != other.routeMarkerZoomLevelRange) {
            return false
        }

        return true
    }

    /**
     * Hashes only fields that equals also checks. routeLocation contributes just its presence, so
     * locations that are equal within the tolerance still hash alike. selected and
     * pointToRoutelineCenter are left out, which only widens collisions.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(routeMarkerType, route.routeId, title, subTitle,
                if (leadingIcon.isPresent) leadingIcon.get().name else null,
                routeLocation.isPresent, routeInteractionHandler.isPresent, iconViewSize,
                drawableId, routeMarkerZoomLevelRange)
    }
}
