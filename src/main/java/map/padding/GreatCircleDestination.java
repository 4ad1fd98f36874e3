/*
 * Computes the point reached by travelling a distance in metres along a great circle from a start
 * point at an initial bearing, on a sphere of radius 6371.01 km.
 */
package map.padding;

import com.zalrilix.android.location.UberLatLng;
import map.math.AngleUtils;

public final class GreatCircleDestination {

    public static UberLatLng destinationPoint(UberLatLng location, double distanceInMeters, float bearing) {
        double bearingRads = AngleUtils.toRadians(bearing);
        // Angular distance: kilometres divided by the Earth's radius in kilometres.
        double distRads = distanceInMeters / 1000.0d / 6371.01d;
        double sinDistRads = Math.sin(distRads);
        double cosDistRads = Math.cos(distRads);
        double originLatRad = AngleUtils.toRadians(location.latitude());
        double originLngRad = AngleUtils.toRadians(location.longitude());
        double cosOriginLat = Math.cos(originLatRad);
        double sinOriginLat = Math.sin(originLatRad);
        // Latitude comes from asin and the longitude offset from atan2, added to the origin
        // longitude; the longitude is not wrapped to ±180 before conversion back to degrees.
        double latRad = Math.asin((sinOriginLat * cosDistRads) + (cosOriginLat * sinDistRads * Math.cos(bearingRads)));
        return new UberLatLng(AngleUtils.toDegrees(latRad), AngleUtils.toDegrees((originLngRad + Math.atan2(Math.sin(bearingRads) * sinDistRads * cosOriginLat, cosDistRads - (sinOriginLat * Math.sin(latRad))))));
    }

}
