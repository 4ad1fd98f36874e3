/*
 * Converts between map zoom levels and ground meters per pixel at a given latitude, and derives
 * zoom limits, bearing gaps and on-screen visibility from them. metersPerPixel and
 * zoomForMetersPerPixel are inverses built on the same constant. clampedZoom and zoomAtLeast use
 * them as a pair: they go from zoom to meters per pixel, clamp, and come back. Every method is
 * static and no state is kept.
 */
package com.zalrilix.android.nav;

import android.graphics.Point;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.Projection;

import logging.Logger;

/**
 * Collection of helper methods to compute zoom levels from map distances and vice versa.
 */
class CameraMath {

    /**
     * Scales the constant by the cosine of the latitude and divides by 2^zoom, so each zoom step
     * halves the result: latitude 0 at zoom 10 gives about 39136, and latitude 60 gives half that.
     * Latitude is clamped to ±89.9 so the cosine never reaches zero, and a NaN latitude fails the
     * first check.
     */
    static float metersPerPixel(double latitude, float zoom) {
        Preconditions.checkArgument(latitude >= -90 && latitude <= 90, "Latitude out of bounds!");
        Preconditions.checkArgument(zoom >= 0.f, "Zoom level must be positive!. Zoom level:" + zoom);

        final double base = 4.007501668557849E7d * Math.cos(Math.toRadians(
                clamp(latitude, -89.9d, 89.9d))) / Math
                .pow(2, zoom);
        return (float) base;
    }

    /**
     * Reverses metersPerPixel as log2(constant × cos(latitude) / metersPerPixel); for example, 460
     * at the equator yields about 16.41. Results within 0.0001 of zero snap to 0, while clearly
     * negative ones are logged and still returned.
     */
    static float zoomForMetersPerPixel(double latitude, float metersPerPixel) {
        Preconditions.checkArgument(latitude >= -90 && latitude <= 90, "Latitude out of bounds!");
        Preconditions.checkArgument(metersPerPixel >= 0.f, "Altitude must be positive!");
        latitude = clamp(latitude, -89.9d, 89.9d);
        float result =
                (float) (Math.log((4.007501668557849E7d * Math.cos(Math.toRadians(latitude))) /
                        metersPerPixel) / Math.log(2.0d));
        if (Math.abs(result) < 0.0001) {
            result = 0;
        } else if (result < 0) {
            Logger.forKey(ZoomErrorType.ZOOM_LEVEL_NEGATIVE)
                    .log("Zoom level is " + result + " but should be > 0."
                            + " Latitude = " + latitude + " Altitude = " + metersPerPixel);
        }
        return result;
    }

    /**
     * The gap is absolute, so swapping the arguments gives the same result.
     */
    static float metersPerPixelDelta(CameraPosition newCameraPosition,
            CameraPosition currentCameraPosition) {
        float newMetersPerPixel =
                metersPerPixel(newCameraPosition.target().getLatitude(), newCameraPosition.zoom());
        float oldMetersPerPixel =
                metersPerPixel(currentCameraPosition.target().getLatitude(), currentCameraPosition.zoom());
        final float result = Math.abs(newMetersPerPixel - oldMetersPerPixel);
        return result;
    }

    /**
     * Gives the shorter way round the circle for bearings in 0–360: 350 and 10 differ by 340,
     * which folds to 20.
     */
    static float angleDifference(float degrees1, float degrees2) {
        float result = Math.abs(degrees1 - degrees2);
        if (result > 180.f) {
            result = 360.f - result;
        }
        return result;
    }

    /**
     * Only a floor on meters per pixel applies, so the zoom can drop but never rise: a camera at
     * zoom 18 on the equator (about 153 m/px) with a floor of 230 comes back at about 17.41.
     */
    static float zoomAtLeast(CameraPosition cameraPosition, float minimumMetersPerPixel) {
        Preconditions.checkNotNull(cameraPosition, "CameraPosition");
        return clampedZoom(cameraPosition, minimumMetersPerPixel, Float.MAX_VALUE);
    }

    /**
     * Clamps the camera's current meters per pixel into the range and converts back at the
     * target's latitude; when the minimum exceeds the maximum, the maximum wins.
     */
    static float clampedZoom(
            CameraPosition cameraPosition, float minimumMetersPerPixel,
            float maximumMetersPerPixel) {
        Preconditions.checkNotNull(cameraPosition, "CameraPosition");
        final double latitude = cameraPosition.target().getLatitude();
        final float nextMetersPerPixel =
                metersPerPixel(latitude, cameraPosition.zoom());
        return zoomForMetersPerPixel(latitude, Math
                .min(Math.max(nextMetersPerPixel, minimumMetersPerPixel),
                        maximumMetersPerPixel));
    }

    /**
     * Tests against the padded screen rectangle with strict comparisons, so a point exactly on a
     * padded edge counts as outside; a null screen location also yields false.
     */
    static boolean isInsideVisibleArea(Projection projection, MapSize2 dimensions,
            MapPadding mapPadding, UberLatLng positionToCheck) {

        Preconditions.checkNotNull(projection, "Projection");
        Preconditions.checkNotNull(dimensions, "MapDimensions");
        Preconditions.checkNotNull(mapPadding, "MapPadding");
        Preconditions.checkNotNull(positionToCheck, "PositionToCheck");

        final Point position = projection.toScreenLocation(positionToCheck);
        if (position == null) {
            return false;
        }
        return position.x > mapPadding.left
                && position.x < dimensions.getWidth2() - mapPadding.right
                && position.y > mapPadding.top
                && position.y < dimensions.getHeight2() - mapPadding.bottom;
    }

    private static double clamp(double value, double minimum, double maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
