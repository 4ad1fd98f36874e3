/*
 * Value type that pairs a map location with an integer index; of builds the concrete
 * RouteLocationValue, which rejects a null location.
 */
package app.location2;

import com.zalrilix.android.location.UberLatLng;

public abstract class RouteLocation {
    public static RouteLocation of(UberLatLng location, int index) {
        return new RouteLocationValue(location, index);
    }

    public abstract UberLatLng getLocation();

    public abstract int getIndex();
}
