package app.mapmarker2

import geometry.Point2

/**
 * Anchors used when a provider gets a view model it cannot place.
 */
object NullPlacement {
    /** The marker's box sits above its position, centred on it. */
    @JvmField
    val ANCHOR_POINT_BOTTOM_CENTER = Point2(0.5, 1.0)

    @JvmField
    val DEFAULT_ANCHOR_POINT: Point2 = MarkerDisplayViewHolderProvider.DEFAULT_OFFSET
}
