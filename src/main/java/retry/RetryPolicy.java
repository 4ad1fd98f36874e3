package retry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A retryWhen handler: resubscribes after each error until the given number of retries is used
 * up, then passes the error on.
 */
public final class RetryPolicy {

    private final int maxRetries;

    private RetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public ObservableSource<?> apply(Observable<Throwable> errors) {
        AtomicInteger retries = new AtomicInteger();
        return errors.flatMap(error -> retries.incrementAndGet() > maxRetries
                ? Observable.error(error)
                : Observable.just(error));
    }

    public static final class Builder {
        private final int maxRetries;

        public Builder(int maxRetries) {
            this.maxRetries = maxRetries;
        }

        public RetryPolicy build() {
            return new RetryPolicy(maxRetries);
        }
    }
}
