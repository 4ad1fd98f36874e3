package location;

import com.google.common.base.Optional;

/**
 * State of location provider, together with an optional {@link Resolver} for any action the user
 * can take to change the location provider.
 */
public abstract class LocationState2 {

    /**
     * Shorthand for a state with no resolver, the same as passing Optional.absent().
     */
    public static LocationState2 create(LocationMode2 state) {
        return new CombinedLocationState(state, Optional.absent());
    }

    /**
     * Neither argument may be null; the constructor throws NullPointerException.
     */
    public static LocationState2 create(LocationMode2 state, Optional<Resolver> resolution) {
        return new CombinedLocationState(state, resolution);
    }

    public abstract LocationMode2 getState();

    public abstract Optional<Resolver> getResolution();

}
