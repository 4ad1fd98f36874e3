package app.metrics.frame;

import java.util.Arrays;

public final class MedianTracker {

    private final int windowSize;
    private final bmx.k_2<Long> samples;

    public MedianTracker(int windowSize) {
        this.windowSize = windowSize;
        this.samples = new bmx.k_2<>();
    }

    /**
     * The size check runs after adding, so f() is called only once size exceeds windowSize.
     */
    public final synchronized void addSample(long sample) {
        samples.a(sample);

        if (samples.size() <= windowSize) {
            return;
        }

        samples.f();
    }

    /**
     * Null when empty; an even count averages the two middle values with integer division, e.g.
     * 1,2,3,4 gives (2+3)/2 = 2.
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
