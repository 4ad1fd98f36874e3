/*
 * A Bucket whose enabled flag is drawn once, at construction, by comparing a random UUID bucket
 * against a percent.
 */
package app.experiment;

import java.util.UUID;

public final class RandomBucket implements Bucket {
    private final boolean enabled;

    public RandomBucket(long percent) {
        enabled = computeEnabled(percent);
    }

    @Override public boolean isEnabled() {
        return enabled;
    }

    private final boolean computeEnabled(long percent) {
        int bucket = computeBucket();
        int threshold = (int) percent;
        // For example, percent 30 enables buckets 0 to 29, which is about 30 percent of instances.
        return Integer.compareUnsigned(bucket, threshold) < 0;
    }

    private final int computeBucket() {
        int hashCode = UUID.randomUUID().toString().hashCode();
        // The unsigned remainder keeps negative hash codes within 0 to 99.
        return Integer.remainderUnsigned(hashCode, 100);
    }
}
