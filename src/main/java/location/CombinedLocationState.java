/*
 * Immutable value holding a location mode and an optional resolver, created by both
 * LocationState2.create factories. The constructor rejects nulls, so a missing resolver must be
 * passed as Optional.absent(). Equality and hashing are built from the same two fields.
 */
package location;

import com.google.common.base.Optional;

final class CombinedLocationState extends LocationState2 {
    private final LocationMode2 state;
    private final Optional<Resolver> resolution;

    /**
     * Null checks run in field order, so a null state is reported even when resolution is also
     * null.
     */
    CombinedLocationState(LocationMode2 state, Optional<Resolver> resolution) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (resolution == null) {
            throw new NullPointerException("Null resolution");
        }
        this.resolution = resolution;
    }

    @Override
    public LocationMode2 getState() {
        return state;
    }

    @Override
    public Optional<Resolver> getResolution() {
        return resolution;
    }

    @Override
    public String toString() {
        return "CombinedLocationProviderState{" +
                "state=" + state + ", " +
                "resolution=" + resolution +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LocationState2) {
            LocationState2 that = (LocationState2) o;
            // Accepts any LocationState2, not just this class. The resolvers shown here do not
            // override equals, so two states holding separately created resolvers compare unequal.
            return (this.state.equals(that.getState()))
                    && (this.resolution.equals(that.getResolution()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields are mixed with the multiplier 1000003: start at 1, multiply, XOR in the state
        // hash, multiply, XOR in the resolution hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= state.hashCode();
        h$ *= 1000003;
        h$ ^= resolution.hashCode();
        return h$;
    }

}
