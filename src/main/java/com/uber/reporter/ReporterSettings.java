/*
 * Reporter limits and timings exposed as accessors; ttlMillis returns a boxed Long, so callers
 * should be ready for null.
 */
package com.uber.reporter;

public interface ReporterSettings {
    int batchSize();

    int maxQueueSize();

    int maxRetries();

    Long ttlMillis();

    int maxGroupSize();

    int flushIntervalSeconds();

    int maxMessageSize();

    void reset();
}
