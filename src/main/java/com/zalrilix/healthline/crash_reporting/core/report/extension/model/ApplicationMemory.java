package com.zalrilix.healthline.crash_reporting.core.report.extension.model;

/**
 * The app's heap at one moment: the most it may use and what it uses, in bytes.
 */
public final class ApplicationMemory {

    private final long maxHeap;
    private final long usedMemory;

    private ApplicationMemory(long maxHeap, long usedMemory) {
        this.maxHeap = maxHeap;
        this.usedMemory = usedMemory;
    }

    public static ApplicationMemory create(long maxHeap, long usedMemory) {
        return new ApplicationMemory(maxHeap, usedMemory);
    }

    public long getMaxHeap() {
        return maxHeap;
    }

    public long getUsedMemory() {
        return usedMemory;
    }
}
