/*
 * Reads return a Single mapping the stored long back to an Instant, while writes call put directly
 * and return nothing. The view-selector pair is public; the annotation pair is package-private, so
 * only this package can read or set it.
 */
package com.zalrilix.bug_reporter.ui.details;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;

import io.reactivex.Single;

import java.lang.reflect.Type;

import org.threeten.bp.Instant;

/**
 * Persists two tooltip times as longs in the key-value store, converted through Instant on the way in
 * and out.
 */
public class TooltipTimeStore {
    private final LegacyKeyValueStore keyValueStore;

    public TooltipTimeStore(LegacyKeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    public Single<Instant> getViewSelectorTooltipTime() {
        // An unset key reads as the 0L default, which becomes the epoch Instant, so callers see an
        // earlier time than any real one.
        return keyValueStore
                .getLongAsync(TooltipTimeKey.VIEW_SELECTOR_TOOLTIP_TIME, 0L)
                .map(Instant::ofEpochMilli);
    }

    public void setViewSelectorTooltipTime(final Instant time) {
        // toEpochMilli drops precision below a millisecond, so a value read back can be slightly
        // earlier than the one written; an Instant too far out for a long throws
        // ArithmeticException.
        final long convertedTime = time.toEpochMilli();
        keyValueStore.put(TooltipTimeKey.VIEW_SELECTOR_TOOLTIP_TIME, convertedTime);
    }

    Single<Instant> getLastAnnotationTooltipTime() {
        // Uses the same 0L default as the view selector key, so a missing value maps to the epoch.
        return keyValueStore
                .getLongAsync(TooltipTimeKey.LAST_ANNOTATION_TOOLTIP_TIME, 0L)
                .map(Instant::ofEpochMilli);
    }

    void setLastAnnotationTooltipTime(final Instant time) {
        // Same millisecond truncation as setViewSelectorTooltipTime, under a separate key, so the
        // two times never overwrite each other.
        final long convertedTime = time.toEpochMilli();
        keyValueStore.put(TooltipTimeKey.LAST_ANNOTATION_TOOLTIP_TIME, convertedTime);
    }

    /**
     * Every key is declared as Long, matching the getLongAsync and put calls above.
     */
    @StoreKeyPrefix(prefix = "issue_reporter_details_store")
    enum TooltipTimeKey implements StoreKey {
        LAST_ANNOTATION_TOOLTIP_TIME(Long.class),
        VIEW_SELECTOR_TOOLTIP_TIME(Long.class);

        /**
         * Returned unchanged by type as StoreKey requires; both constants pass Long.class.
         */
        private final Type type;

        TooltipTimeKey(Type type) {
            this.type = type;
        }

        @Override
        public Type type() {
            return type;
        }
    }
}
