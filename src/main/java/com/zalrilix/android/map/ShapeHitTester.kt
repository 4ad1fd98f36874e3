package com.zalrilix.android.map

import android.graphics.Point
import com.zalrilix.android.location.LatLngUtils
import com.zalrilix.android.location.UberLatLng
import geometry.PolyGeometry

/**
 * Utility for determining if a touch event hits a map shape.
 */
object ShapeHitTester {
    /**
     * Determines whether a touch point is near a polyline by checking if the touch point
     * is within 16dp of any segment of the polyline.
     */
    fun isPointNearPolyline(
        touchPoint: Point,
        polylineCoordinates: List<UberLatLng>,
        projection: Projection,
        density: Float
    ): Boolean {
        // A touch that cannot be unprojected never counts as a hit.
        val touchLatLng = projection.fromScreenLocation(touchPoint) ?: return false

        // 16dp hit radius
        val hitRadiusMeters = pixelsToMeters(16, projection, density)

        // The path is treated as geodesic, so distance is measured along great-circle segments
        // rather than straight screen lines.
        return PolyGeometry.isNearPath(
            touchLatLng,
            polylineCoordinates,
            true,  // isGeodesic
            hitRadiusMeters
        )
    }

    /**
     * Determines whether a touch point is inside a polygon.
     */
    fun isPointInPolygon(
        touchPoint: Point,
        polygonCoordinates: List<UberLatLng>,
        projection: Projection
    ): Boolean {
        val touchLatLng = projection.fromScreenLocation(touchPoint) ?: return false

        return PolyGeometry.containsPoint(
            touchLatLng,
            polygonCoordinates,
            true  // isGeodesic
        )
    }

    /**
     * Determines whether a touch point is inside a circle by checking if the distance
     * from the touch point to the circle center is less than or equal to the radius.
     */
    fun isPointInCircle(
        touchPoint: Point,
        circleCenter: UberLatLng,
        radiusMeters: Double,
        projection: Projection
    ): Boolean {
        val touchLatLng = projection.fromScreenLocation(touchPoint) ?: return false

        // The boundary is inclusive, so a touch exactly at the radius counts as inside.
        return circleCenter.distanceTo(touchLatLng) <= radiusMeters
    }

    /**
     * Converts a distance in pixels to meters at the current map scale.
     *
     * Uses two screen points at the same x coordinate to convert pixel distance to geographic distance.
     */
    private fun pixelsToMeters(
        pixels: Int,
        projection: Projection,
        density: Float
    ): Double {
        val point1 = Point(0, 0)
        // The radius is measured vertically at the left edge. For example, 16 at density 2.625
        // gives 42 px.
        val point2 = Point(0, (pixels * density).toInt())

        val latLng1 = projection.fromScreenLocation(point1)
        val latLng2 = projection.fromScreenLocation(point2)

        // If either screen point cannot be unprojected, the radius falls back to 1 meter.
        return if (latLng1 != null && latLng2 != null) LatLngUtils.distanceMeters(latLng1, latLng2) else 1.0
    }
}
