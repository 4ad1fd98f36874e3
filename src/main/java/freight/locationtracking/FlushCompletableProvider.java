/*
 * Supplies a Completable that clears pending driver-state sync work and the driver-state relay.
 * The clearing runs only when the Completable is subscribed.
 */
package freight.locationtracking;

import javax.inject.Provider;
import driver.state.DriverStateRelay;
import driver.state.DriverStateSync;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public class FlushCompletableProvider implements Provider<Completable> {
    private final DriverStateSync flusher;
    private final DriverStateRelay initializer;

    public FlushCompletableProvider(DriverStateSync flusher, DriverStateRelay initializer) {
        this.flusher = flusher;
        this.initializer = initializer;
    }

    @Override
    public Completable get() {
        return provideFlush();
    }

    public Completable provideFlush() {
        // defer postpones both clears until subscription and repeats them on each subscription.
        // get alone changes nothing.
        return Completable.defer((Callable<CompletableSource>) () -> {
            // Pending sync work is cleared before the relay. If either call throws, defer turns
            // the throw into an error of the Completable.
            flusher.clearPending();
            initializer.clearAll();
            return Completable.complete();
        });
    }
}
