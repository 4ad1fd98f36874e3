/*
 * Immutable RouteLocation holding a non-null location and an index, with value equality against
 * any RouteLocation implementation.
 */
package app.location2;

import com.zalrilix.android.location.UberLatLng;

final class RouteLocationValue extends RouteLocation {

    private final UberLatLng location;
    private final int index;

    RouteLocationValue(UberLatLng location, int index) {
        // Failing here lets equals and hashCode dereference location without their own null
        // checks.
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        this.index = index;
    }

    @Override
    public UberLatLng getLocation() {
        return location;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return "RouteLocation{"
                + "location=" + location + ", "
                + "index=" + index
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against the abstract type, so any RouteLocation with an equal location and the
        // same index matches.
        if (o instanceof RouteLocation) {
            RouteLocation that = (RouteLocation) o;
            return (this.location.equals(that.getLocation()))
                    && (this.index == that.getIndex());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1 * 1000003) ^ locationHash) * 1000003 ^ index with int overflow wrapping, so
        // equal values always give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.location.hashCode();
        h *= 1000003;
        h ^= this.index;
        return h;
    }

}
