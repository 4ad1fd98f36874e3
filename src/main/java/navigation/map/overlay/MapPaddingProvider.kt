/*
 * Keeps markers out of screen areas covered by map padding and corner paddings, acting as an
 * AvoidableCollision. setPadding stores the latest padding and emits on a relay. Listeners on
 * updates() can then call createFilter, which builds rectangles from the stored values against the
 * current screen size.
 */
package navigation.map.overlay

import app.map.geometry.Bounds
import app.map.projection.LatLngProjector
import app.mapmarker2.AvoidableCollision
import app.mapmarker2.ScreenRectFilter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.android.map.Projection
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.nav.MapPadding
import io.reactivex.Observable

class MapPaddingProvider(private val id: Int) : AvoidableCollision {

    /**
     * BehaviorRelay replays the last signal to new subscribers and emits nothing before the first
     * setPadding.
     */
    private val paddingSubject: BehaviorRelay<Unit> = BehaviorRelay.create()
    private var mapPadding: MapPadding? = null
    private var cornerPaddings: List<CornerPadding> = listOf()

    override fun collisionId(): Int {
        return id
    }

    override fun createFilter(screenProjection: Projection, sphericalMercatorProjection: LatLngProjector, screenRect: Bounds): ScreenRectFilter? {

        // Builds one strip along each screen edge, sized by that side's padding. For example, on a
        // 1080-wide screen with right padding 40, the right strip starts at x 1040 and is 40 wide.
        // If no padding is set, there are no strips.
        val paddingRects = mapPadding?.let { padding ->
            listOf(
                    Bounds(0.0, 0.0, screenRect.width(), padding.top.toDouble()),
                    Bounds(0.0, 0.0, padding.left.toDouble(), screenRect.height()),
                    Bounds(screenRect.width() - padding.right, 0.0, padding.right.toDouble(), screenRect.height()),
                    Bounds(0.0, screenRect.height() - padding.bottom, screenRect.width(), padding.bottom.toDouble())
            )
        } ?: listOf()

        val cornerRects = cornerPaddings.mapNotNull { item ->
            toCornerRect(item, screenRect.width(), screenRect.height())
        }

        val finalRects = cornerRects + paddingRects

        // Null when there is nothing to avoid. Otherwise the filter matches any bounds that
        // contain one of the rectangles.
        return if (finalRects.isEmpty()) {
            null
        } else {
            ScreenRectFilter { bounds -> finalRects.any { rect -> bounds.contains(rect) } }
        }
    }

    override fun updates(): Observable<Unit> {
        return paddingSubject
    }

    /**
     * Replaces both the edge padding and the corner list, then signals so that filters are
     * rebuilt.
     */
    fun setPadding(mapPadding: MapPadding, cornerPadding: List<CornerPadding>) {
        this.mapPadding = mapPadding
        this.cornerPaddings = cornerPadding
        paddingSubject.accept(Unit)
    }

    /**
     * Anchors the corner size to the matching screen corner. An anchor not listed here gives null
     * and is dropped by mapNotNull.
     */
    private fun toCornerRect(cornerPadding: CornerPadding, screenWidth: Double, screenHeight: Double): Bounds? {
        return when (cornerPadding.anchorPosition) {
            CornerPadding.AnchorPosition.TOP_LEFT -> Bounds(0.0,
                    0.0,
                    cornerPadding.size.width.toDouble(),
                    cornerPadding.size.height.toDouble())
            CornerPadding.AnchorPosition.TOP_RIGHT -> Bounds(screenWidth - cornerPadding.size.width.toDouble(),
                    0.0,
                    cornerPadding.size.width.toDouble(),
                    cornerPadding.size.height.toDouble())
            CornerPadding.AnchorPosition.BOTTOM_LEFT -> Bounds(0.0, screenHeight - cornerPadding.size.height.toDouble(),
                    cornerPadding.size.width.toDouble(),
                    cornerPadding.size.height.toDouble())
            CornerPadding.AnchorPosition.BOTTOM_RIGHT -> Bounds(screenWidth - cornerPadding.size.width.toDouble(),
                    screenHeight - cornerPadding.size.height.toDouble(),
                    cornerPadding.size.width.toDouble(),
                    cornerPadding.size.height.toDouble())
            else -> null
        }
    }
}
