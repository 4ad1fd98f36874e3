/*
 * Keeps a sliding window of the most recent long samples and reports their median. Both methods
 * synchronize on the instance, so a sample is never added while a median is being computed.
 */
package app.metrics.frame;

import java.util.Arrays;

import kotlin.collections.ArrayDeque;

public final class MedianTracker {

    private final int windowSize;
    private final ArrayDeque<Long> samples;

    public MedianTracker(int windowSize) {
        this.windowSize = windowSize;
        this.samples = new ArrayDeque<>();
    }

    /**
     * The size check runs after adding, so the oldest sample is dropped only once size exceeds windowSize.
     */
    public final synchronized void addSample(long sample) {
        samples.addLast(sample);

        if (samples.size() <= windowSize) {
            return;
        }

        samples.removeFirst();
    }

    /**
     * Returns null when empty. An even count averages the two middle values with truncating long
     * division: 3,1,4,2 sorts to 1,2,3,4, giving (2+3)/2 = 2, while 5,1,3 gives 3.
     */
    public final synchronized Long getMedian() {
        if (samples.size() == 0) {
            return null;
        }

        Long[] sortedSamples = samples.toArray(new Long[samples.size()]);
        Arrays.sort(sortedSamples);
        if (samples.size() != 0 && samples.size() % 2 == 0) {
            return (sortedSamples[samples.size() / 2 - 1] + sortedSamples[samples.size() / 2]) / 2;
        } else {
            return sortedSamples[samples.size() / 2];
        }
    }
}
