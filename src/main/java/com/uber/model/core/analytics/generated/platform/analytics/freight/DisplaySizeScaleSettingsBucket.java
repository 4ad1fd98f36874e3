/*
 * Six size buckets run from UNKNOWN through LARGESTXL; getEntries returns them in that order, so
 * inserting a bucket mid-list shifts the later ordinals.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplaySizeScaleSettingsBucket {
    UNKNOWN,
    SMALL,
    NORMAL,
    LARGE,
    LARGEST,
    LARGESTXL;

    private static final EnumEntries<DisplaySizeScaleSettingsBucket> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DisplaySizeScaleSettingsBucket> getEntries() {
        return $ENTRIES;
    }
}
