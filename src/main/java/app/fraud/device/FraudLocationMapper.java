/*
 * Converts a platform UberLocation into the FraudLocation model field by field, storing bearing as
 * course and accuracy as horizontal accuracy.
 */
package app.fraud.device;

import com.zalrilix.android.location.UberLocation;
import com.zalrilix.fraud.model.FraudLocation;

public class FraudLocationMapper {
    /**
     * Maps a {@link UberLocation} to a {@link FraudLocation}.
     */
    public static FraudLocation toFraudLocation(UberLocation uberLocation) {
        // A null location throws NullPointerException at the first getter. Latitude and longitude
        // are read from the UberLatLng pair.
        return FraudLocation.builder()
                .setAltitude(uberLocation.getAltitude())
                .setCourse(uberLocation.getBearing())
                .setHorizontalAccuracy(uberLocation.getAccuracy())
                .setLatitude(uberLocation.getUberLatLng().latitude())
                .setLongitude(uberLocation.getUberLatLng().longitude())
                .setSpeed(uberLocation.getSpeed())
                .build();
    }
}
