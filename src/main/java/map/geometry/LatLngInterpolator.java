/*
 * Linearly interpolates latitude and longitude independently, each as start plus fraction times
 * the difference.
 */
package map.geometry;

import com.zalrilix.android.location.UberLatLng;

public final class LatLngInterpolator {
    /**
     * Fraction 0 gives the start and 1 the end; e.g. latitudes 10 and 20 at 0.25 give 12.5, and
     * fractions outside 0–1 extrapolate.
     */
    public static UberLatLng interpolate(float fraction, UberLatLng startValue, UberLatLng endValue) {
        double latitudeDifference = endValue.latitude() - startValue.latitude();
        double fractionValue = fraction;
        Double.isNaN(fractionValue);
        double latitude = (latitudeDifference * fractionValue) + startValue.latitude();
        double startLongitude = startValue.longitude();
        double longitudeDifference = endValue.longitude() - startLongitude;
        Double.isNaN(fractionValue);
        return new UberLatLng(latitude, (longitudeDifference * fractionValue) + startLongitude);

    }

}
