/*
 * Two-valued enum, PRIMARY and NEGATIVE, that exposes its constants as a Kotlin EnumEntries list
 * built once from values().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageCaptureImageViewState {
    PRIMARY,
    NEGATIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ImageCaptureImageViewState> getEntries() {
        return $ENTRIES;
    }
}
