/*
 * Immutable value implementation of CameraStartOverride.AdditionalPositions, holding a list of
 * extra map positions and a route display mode, both required non-null. Equality and hashing cover
 * both fields and accept any implementation of the abstract type, so instances built elsewhere
 * compare by value.
 */
package app.nav.overrides;

import com.zalrilix.android.location.UberLatLng;

import com.zalrilix.android.nav.RouteDisplayMode;

import java.util.List;

final class AdditionalPositions extends CameraStartOverride.AdditionalPositions {

    private final List<UberLatLng> additionalPositions;
    private final RouteDisplayMode extraPositions;

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getAdditionalPositions and alter equals and hashCode.
     */
    AdditionalPositions(List<UberLatLng> additionalPositions, RouteDisplayMode extraPositions) {
        if (additionalPositions == null) {
            throw new NullPointerException("Null additionalPositions");
        }
        this.additionalPositions = additionalPositions;
        if (extraPositions == null) {
            throw new NullPointerException("Null extraPositions");
        }
        this.extraPositions = extraPositions;
    }

    @Override
    public List<UberLatLng> getAdditionalPositions() {
        return additionalPositions;
    }

    @Override
    public RouteDisplayMode getExtraPositions() {
        return extraPositions;
    }

    @Override
    public String toString() {
        // The text prefix is AdditionalPositionsInfo rather than the class name, so search logs
        // for that prefix.
        return "AdditionalPositionsInfo{"
                + "additionalPositions=" + additionalPositions + ", "
                + "extraPositions=" + extraPositions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraStartOverride.AdditionalPositions) {
            CameraStartOverride.AdditionalPositions that = (CameraStartOverride.AdditionalPositions) o;
            return (this.additionalPositions.equals(that.getAdditionalPositions()))
                    && (this.extraPositions.equals(that.getExtraPositions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-and-XOR scheme: ((1 * 1000003) ^ listHash) * 1000003 ^ modeHash, which
        // stays consistent with equals over both fields.
        int h = 1;
        h *= 1000003;
        h ^= this.additionalPositions.hashCode();
        h *= 1000003;
        h ^= this.extraPositions.hashCode();
        return h;
    }

}
