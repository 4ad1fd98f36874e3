/*
 * Lists the camera skip options and exposes them as a cached entries list. The annotated adapter
 * maps them to JSON strings.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CameraSkipState_GsonTypeAdapter.class)
public enum CameraSkipState {
    /**
     * NONE is the value the adapter's read returns for unrecognized strings.
     */
    NONE,
    SKIP,
    SKIP_WITH_NUDGE;
    
    private static final EnumEntries<CameraSkipState> $ENTRIES;

    public static EnumEntries<CameraSkipState> getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once during class initialization, so getEntries hands back the same list on each
        // call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
