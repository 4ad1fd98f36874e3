/*
 * Runnable router that emits string events, picks a host for a URL under a routing config, and
 * records per-request timing results.
 */
package app.failover;

import io.reactivex.Observable;

public interface Router extends Runnable {
    Observable<String> events();

    String selectHost(String url, RoutingConfig config);

    void record(RequestTiming timing);

    enum ResponseKind {
        REDIRECT,
        RESPONSE,
        WARMUP_CONNECTION_POOL
    }

    /**
     * Base for recorded results; subclasses report their kind.
     */
    abstract class RequestTiming {
        private long pendingTime;
        private long elapsedTime;
        private long startTime;

        /**
         * Must be called before markEnd, since startTime defaults to 0.
         */
        void markStart(long timestamp) {
            startTime = timestamp;
        }

        long getElapsed() {
            return elapsedTime;
        }

        /**
         * Elapsed time is the end timestamp minus the last start timestamp, in the clock's units.
         */
        void markEnd(long timestamp) {
            elapsedTime = timestamp - startTime;
        }

        long getPendingTime() {
            return pendingTime;
        }

        abstract ResponseKind kind();
    }
}
