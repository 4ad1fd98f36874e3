/*
 * Reports the navigation puck's screen area as a collision region so that markers can avoid it.
 * updateLocation stores the latest position and camera mode and pushes it on a relay, and
 * updates() turns changes into Unit signals. createFilter projects the stored position to screen
 * pixels and builds a square around it, sized by the camera mode.
 */
package navigation.map.overlay

import android.content.Context
import android.graphics.Point
import app.map.geometry.Bounds
import app.map.geometry.Point2
import app.map.projection.LatLngProjector
import app.mapmarker2.AvoidableCollision
import app.mapmarker2.ScreenRectFilter
import com.zalrilix.presidio.freight.R
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.Projection
import com.zalrilix.navigation.CameraMode
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

internal class PuckLocationProvider(context: Context, private val id: Int) : AvoidableCollision {
    private val innerRadius: Int = context.resources.getDimensionPixelSize(R.dimen.ub__nav_puck_2d_circle_radius)
    private val outerRadius: Int = context.resources.getDimensionPixelSize(R.dimen.ub__nav_puck_3d_circle_radius)

    private val locationSubject: BehaviorRelay<LocationUpdate> = BehaviorRelay.create()
    /**
     * Set before the relay emits, so a listener reacting to the signal reads the new update in
     * createFilter.
     */
    private val latestUpdate = AtomicReference<LocationUpdate?>(null)

    override fun collisionId(): Int {
        return id
    }

    override fun createFilter(screenProjection: Projection, sphericalMercatorProjection: LatLngProjector, screenRect: Bounds): ScreenRectFilter? {

        // There is no filter until the first updateLocation, or when the location does not project
        // onto the screen.
        val locationUpdate = latestUpdate.get() ?: return null

        val puckCoordinate = screenProjection.toScreenLocation(locationUpdate.uberLatLng)
                ?: return null

        val navigationMode = locationUpdate.navigationMode
        // OVERVIEW uses the 2D puck radius; every other mode uses the 3D radius.
        val radius = if (CameraMode.OVERVIEW == navigationMode) innerRadius else outerRadius

        // Example: a puck at (10, 50) with radius 20 gives a top-left of (-10, 30), clamped to (0,
        // 30), and a bottom-right of (30, 70). Only the top-left corner is clamped.
        val puckCircleTopLeft = Point(puckCoordinate)
        puckCircleTopLeft.offset(-radius, -radius)
        puckCircleTopLeft.x = max(0, puckCircleTopLeft.x)
        puckCircleTopLeft.y = max(0, puckCircleTopLeft.y)

        val puckCircleBottomRight = Point(puckCoordinate)
        puckCircleBottomRight.offset(radius, radius)

        val puckBounds = Bounds(listOf(puckCircleTopLeft.toScreenPoint(), puckCircleBottomRight.toScreenPoint()))

        return ScreenRectFilter { bounds -> bounds.intersects(puckBounds) }
    }

    override fun updates(): Observable<Unit> {
        // distinctUntilChanged relies on LocationUpdate equality, so a repeated identical position
        // and mode emits nothing.
        return locationSubject.distinctUntilChanged().map { }
    }

    fun updateLocation(uberLatLng: UberLatLng, navigationMode: CameraMode) {
        val update = LocationUpdate(uberLatLng, navigationMode)
        latestUpdate.set(update)
        locationSubject.accept(update)
    }

    private fun Point.toScreenPoint(): Point2 {
        return Point2(this.x, this.y)
    }

    /**
     * Value equality over both fields is what lets updates() drop repeats.
     */
    class LocationUpdate(val uberLatLng: UberLatLng, val navigationMode: CameraMode) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationUpdate) return false

            if (uberLatLng != other.uberLatLng) return false
            if (navigationMode != other.navigationMode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = uberLatLng.hashCode()
            result = 31 * result + navigationMode.hashCode()
            return result
        }

        override fun toString(): String {
            return "LocationUpdate(uberLatLng=$uberLatLng, navigationMode=$navigationMode)"
        }
    }
}
