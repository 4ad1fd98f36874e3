package cleanup;

import com.google.common.base.Optional;

import relay.StateRelay;

/**
 * Puts a router's relay of an optional child back to absent, for when the child or the router
 * goes away.
 */
public final class RelayCleaner {

    private RelayCleaner() {
    }

    public static <T> void clear(StateRelay<Optional<T>> relay) {
        relay.accept(Optional.<T>absent());
    }
}
