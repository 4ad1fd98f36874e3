/*
 * Geometry helpers for maneuver arrows: turning route points into points with cumulative distance,
 * blending linearly between two such points, and deriving a length from a text size dimension.
 */
package com.zalrilix.android.nav;

import android.content.res.Resources;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.nav.ManeuverArrowDrawer.PathPoint;

import java.util.ArrayList;
import java.util.List;

import com.zalrilix.presidio.freight.R;

class NavPathUtils {

    /**
     * Each distance is the sum of distanceTo over all earlier segments; points spaced 5 then 7
     * apart get 0, 5 and 12, and an empty route yields an empty list.
     */
    static List<PathPoint> toPathPoints(List<UberLatLng> route) {
        List<PathPoint> path = new ArrayList<>();

        if (!route.isEmpty()) {
            UberLatLng origin = route.get(0);

            path.add(new PathPoint(origin, 0));

            double distance = 0;

            for (int i = 1; i < route.size(); i++) {
                UberLatLng latLng = route.get(i);

                distance += route.get(i - 1).distanceTo(latLng);
                path.add(new PathPoint(latLng, distance));
            }
        }

        return path;
    }

    /**
     * Latitude, longitude and distance are blended alike on raw values, 0 giving left and 1 giving
     * right; percent 0.25 between distances 10 and 30 gives 15.
     */
    static PathPoint interpolate(PathPoint left, PathPoint right, double percent) {
        double leftLat = left.latLng.getLatitude();
        double leftLng = left.latLng.getLongitude();
        double leftDist = left.distance;
        double rightLat = right.latLng.getLatitude();
        double rightLng = right.latLng.getLongitude();
        double rightDist = right.distance;
        UberLatLng latLng = new UberLatLng(leftLat * (1 - percent) + rightLat * percent,
            leftLng * (1 - percent) + rightLng * percent);
        return new PathPoint(latLng, leftDist * (1 - percent) + rightDist * percent);
    }

    // Scales the four-line primary maneuver text size by 5.5.
    static int computeArrowLength(Resources resources) {
        return (int) (resources.getDimensionPixelSize(R.dimen.ub__nav_text_size_primary_maneuver_four_lines) * 5.5);
    }
}
