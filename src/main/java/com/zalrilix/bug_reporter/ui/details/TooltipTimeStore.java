package com.zalrilix.bug_reporter.ui.details;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.StoreKeyPrefix;

import io.reactivex.Single;

import java.lang.reflect.Type;

import org.threeten.bp.e_2;

/**
 * Persists two tooltip times as longs in the key-value store, converted through e_2 on the way in
 * and out.
 */
public class TooltipTimeStore {
    private final LegacyKeyValueStore keyValueStore;

    public TooltipTimeStore(LegacyKeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    public Single<e_2> getViewSelectorTooltipTime() {
        // A missing entry reads as 0L before conversion, so the first read yields the value for 0,
        // not an error.
        return keyValueStore
                .getLong(TooltipTimeKey.VIEW_SELECTOR_TOOLTIP_TIME, 0L)
                .map(e_2::b);
    }

    public void setViewSelectorTooltipTime(final e_2 time) {
        final long convertedTime = time.d();
        keyValueStore.putLong(TooltipTimeKey.VIEW_SELECTOR_TOOLTIP_TIME, convertedTime);
    }

    Single<e_2> getLastAnnotationTooltipTime() {
        // A missing entry reads as 0L before conversion, as for the view selector time.
        return keyValueStore
                .getLong(TooltipTimeKey.LAST_ANNOTATION_TOOLTIP_TIME, 0L)
                .map(e_2::b);
    }

    void setLastAnnotationTooltipTime(final e_2 time) {
        final long convertedTime = time.d();
        keyValueStore.putLong(TooltipTimeKey.LAST_ANNOTATION_TOOLTIP_TIME, convertedTime);
    }

    /**
     * Every key is declared as Long, matching the getLong and putLong calls above.
     */
    @StoreKeyPrefix(a = "issue_reporter_details_store")
    enum TooltipTimeKey implements StoreKey {
        LAST_ANNOTATION_TOOLTIP_TIME(Long.class),
        VIEW_SELECTOR_TOOLTIP_TIME(Long.class);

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
