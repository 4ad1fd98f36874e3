/*
 * Defines the image cache's analytics contract as five callbacks: save, hit, miss, eviction and
 * memory-trim signal. EventCacheEventReporter turns each callback into a RamenEvent named by the
 * matching CacheEvent constant, with the URI or trim level as a dimension and the sizes as
 * metrics, and enqueues it on a MessageQueue3. SamplingCacheEventReporter wraps any other
 * CacheEventReporter and forwards either all of its calls or none of them. Wrapping the event
 * reporter in it therefore limits event volume per reporter instance rather than per event.
 */
package app.image.cache;

import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.RamenEvent;

public interface CacheEventReporter {

    /**
     * Each constant is the event name passed to RamenEvent.builder by exactly one callback of
     * EventCacheEventReporter.
     */
    public static enum CacheEvent implements RamenEvent.EventName {
        IMAGE_CACHE_SAVED,
        IMAGE_CACHE_HIT,
        IMAGE_CACHE_MISS,
        IMAGE_CACHE_EVICTION,
        IMAGE_CACHE_MEM_SIGNAL,
    }

    void reportSaved(String uri, int bytesSize, int width, int height,
            String implementation);

    /**
     * Hit and miss take the same arguments and, in EventCacheEventReporter, produce the same
     * metric names; only the event name tells them apart.
     */
    void reportHit(String uri, int sizeBytes, double utilization, int maxSizeBytes);

    void reportMiss(String uri, int sizeBytes, double utilization, int maxSizeBytes);

    /**
     * The arguments carry cache state both before and after the eviction, so the freed amount can
     * be computed from a single event.
     */
    void reportEviction(String uri, int sizeBytes, double utilization,
            int sizeBytesAfterEviction, double utilizationAfterEviction,
            int maxSizeBytes);

    void reportMemorySignal(String level, int sizeBytes, double utilization,
            int sizeBytesAfterTrim, double utilizationAfterTrim,
            int maxSizeBytes);

    /**
     * Decorator that gates every callback on the single flag chosen at construction. It adds no
     * state of its own beyond that flag.
     */
    final class SamplingCacheEventReporter implements CacheEventReporter {

        private final CacheEventReporter delegate;
        private final boolean sampled;

        /**
         * Math.random() returns a value in [0, 1). With a threshold of 0.15, about 15% of
         * instances forward their events. A threshold of 0 or below never forwards, and a
         * threshold of 1 or above always does.
         */
        SamplingCacheEventReporter(CacheEventReporter delegate, double samplerThreshold) {
            this.delegate = delegate;
            // Decided once per instance: either every event is forwarded or none is.
            this.sampled = Math.random() < samplerThreshold;
        }

        /**
         * All five overrides follow the same pattern: forward the call unchanged when sampled,
         * otherwise drop it silently.
         */
        @Override
        public void reportSaved(String uri, int bytesSize, int width, int height,
                String implementation) {
            if (sampled) {
                delegate.reportSaved(uri, bytesSize, width, height, implementation);
            }
        }

        @Override
        public void reportHit(String uri, int sizeBytes, double utilization,
                int maxSizeBytes) {
            if (sampled) {
                delegate.reportHit(uri, sizeBytes, utilization, maxSizeBytes);
            }
        }

        @Override
        public void reportMiss(String uri, int sizeBytes, double utilization,
                int maxSizeBytes) {
            if (sampled) {
                delegate.reportMiss(uri, sizeBytes, utilization, maxSizeBytes);
            }
        }

        @Override
        public void reportEviction(String uri, int sizeBytes, double utilization,
                int sizeBytesAfterEviction, double utilizationAfterEviction,
                int maxSizeBytes) {
            if (sampled) {
                delegate.reportEviction(uri, sizeBytes, utilization, sizeBytesAfterEviction,
                        utilizationAfterEviction, maxSizeBytes);
            }
        }

        @Override
        public void reportMemorySignal(String level, int sizeBytes, double utilization,
                int sizeBytesAfterTrim, double utilizationAfterTrim, int maxSizeBytes) {
            if (sampled) {
                delegate.reportMemorySignal(level, sizeBytes, utilization, sizeBytesAfterTrim,
                        utilizationAfterTrim, maxSizeBytes);
            }
        }
    }

    /**
     * Leaf reporter that builds one RamenEvent per call and hands it to the queue. It keeps no
     * state besides the queue.
     */
    final class EventCacheEventReporter implements CacheEventReporter {

        private final MessageQueue3 reporter;

        public EventCacheEventReporter(MessageQueue3 reporter) {
            this.reporter = reporter;
        }

        @Override
        public void reportSaved(String uri, int bytesSize, int width, int height,
                String implementation) {
            // The URI becomes the "key" dimension, while byte size, height and width are recorded
            // as metrics.
            reporter.enqueue(RamenEvent.builder(CacheEvent.IMAGE_CACHE_SAVED)
                    .addDimension("key", uri)
                    .addMetric("bytes", bytesSize)
                    .addMetric("height", height)
                    .addMetric("width", width)
                    .build());
        }

        @Override
        public void reportHit(String uri, int sizeBytes, double utilization,
                int maxSizeBytes) {
            // The metric names here are identical to those in reportMiss, so hit and miss data can
            // be compared field by field.
            reporter.enqueue(RamenEvent.builder(CacheEvent.IMAGE_CACHE_HIT)
                    .addDimension("key", uri)
                    .addMetric("cacheSize", sizeBytes)
                    .addMetric("cacheUtilization", utilization)
                    .addMetric("maxCacheSize", maxSizeBytes)
                    .build());
        }

        @Override
        public void reportMiss(String uri, int sizeBytes, double utilization,
                int maxSizeBytes) {
            reporter.enqueue(RamenEvent.builder(CacheEvent.IMAGE_CACHE_MISS)
                    .addDimension("key", uri)
                    .addMetric("cacheSize", sizeBytes)
                    .addMetric("cacheUtilization", utilization)
                    .addMetric("maxCacheSize", maxSizeBytes)
                    .build());
        }

        @Override
        public void reportEviction(String uri, int sizeBytes, double utilization,
                int sizeBytesAfterEviction, double utilizationAfterEviction,
                int maxSizeBytes) {
            // The before-eviction and after-eviction pairs let a consumer compute the freed bytes.
            // For example, 10 MiB before and 8 MiB after means 2 MiB was freed.
            reporter.enqueue(RamenEvent.builder(CacheEvent.IMAGE_CACHE_EVICTION)
                    .addDimension("key", uri)
                    .addMetric("cacheSizeBeforeEviction", sizeBytes)
                    .addMetric("cacheUtilizationBeforeEviction", utilization)
                    .addMetric("cacheSizeAfterEviction", sizeBytesAfterEviction)
                    .addMetric("cacheUtilizationAfterEviction", utilizationAfterEviction)
                    .addMetric("maxCacheSize", maxSizeBytes)
                    .build());
        }

        @Override
        public void reportMemorySignal(String level, int sizeBytes, double utilization,
                int sizeBytesAfterTrim, double utilizationAfterTrim, int maxSizeBytes) {
            // Reuses the eviction metric names for the before-trim and after-trim values. The trim
            // level replaces the URI in a dimension called "trimLevel", so trim events line up
            // with eviction events.
            reporter.enqueue(RamenEvent.builder(CacheEvent.IMAGE_CACHE_MEM_SIGNAL)
                    .addDimension("trimLevel", level)
                    .addMetric("cacheSizeBeforeEviction", sizeBytes)
                    .addMetric("cacheUtilizationBeforeEviction", utilization)
                    .addMetric("cacheSizeAfterEviction", sizeBytesAfterTrim)
                    .addMetric("cacheUtilizationAfterEviction", utilizationAfterTrim)
                    .addMetric("maxCacheSize", maxSizeBytes)
                    .build());
        }
    }
}
