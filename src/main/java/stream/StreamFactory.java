package stream;

import io.reactivex.Observable;

/**
 * Creates a stream; the logged-out module's factory makes streams that complete at once.
 */
public interface StreamFactory {
    Observable<?> create();
}
