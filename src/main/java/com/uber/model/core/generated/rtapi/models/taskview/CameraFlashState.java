/*
 * Lists the camera flash modes and exposes them as a cached entries list. The annotated adapter
 * maps them to JSON strings.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(CameraFlashState_GsonTypeAdapter.class)
public enum CameraFlashState {
    /**
     * NONE is what the adapter's read returns for unknown strings.
     */
    NONE,
    FLASH,
    TORCH;
    
    private static final EnumEntries<CameraFlashState> $ENTRIES;

    public static EnumEntries<CameraFlashState> getEntries() {
        return $ENTRIES;
    }

    static {
        // Computed once during class initialization, so getEntries returns the same list every
        // time.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
