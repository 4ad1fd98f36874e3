/*
 * Base class for reportable events. It holds a tag set guarded by a lock, a high-priority flag
 * that can only be turned on, and an abstract payload hook. DataIdentifier reads its name from any
 * of several JSON keys.
 */
package com.uber.reporter.model;

import com.google.gson.annotations.SerializedName;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractEvent {

    public static final String TAG_RESTORED_AND_SUCCEEDED = "restored_and_succeeded";
    public static final String TAG_RESTORED_THEN_DEFERRED = "restored_then_deferred";
    public static final String TAG_UR_RESTORED_FROM_DISK = "ur_restored_from_disk";
    public static final String TAG_DEFERRED = "deferred";
    public static final String TAG_REGROUPED = "regrouped";

    /**
     * volatile makes a flag set on one thread visible to readers on other threads. Nothing in this
     * class clears it.
     */
    private volatile boolean highPriority = false;

    private final Set<String> mTags = new HashSet<>();

    /**
     * The copy is made under the lock, so callers can iterate or change it without touching the
     * event's own set.
     */
    public Set<String> getTags() {
        synchronized (mTags) {
            return new HashSet<>(mTags);
        }
    }

    /**
     * Duplicate tags collapse in the set. A null array throws NullPointerException when the loop
     * starts.
     */
    public void addTags(final String... tags) {
        synchronized (mTags) {
            for (String tag : tags) {
                mTags.add(tag);
            }
        }
    }

    public void addTags(final Set<String> tags) {
        synchronized (mTags) {
            mTags.addAll(tags);
        }
    }

    public void setAsHighPriority() {
        highPriority = true;
    }

    public abstract Object createPayload();

    public boolean isHighPriority() {
        return highPriority;
    }

    @GenerateTypeAdapter
    public abstract static class DataIdentifier {

        /**
         * When reading, Gson accepts any of these keys as the name; when writing, it uses only
         * name.
         */
        @SerializedName(
                value = "name",
                alternate = {"monitoring_key", "experiment_key", "key", "url"}
        )
        public abstract String name();
    }
}
