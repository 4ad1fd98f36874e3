/*
 * Five buckets from UNKNOWN to LARGEST, one fewer than the display-size enum; getEntries yields
 * them in declaration order from a cached list.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontScaleSettingsBucket {
    UNKNOWN,
    SMALL,
    NORMAL,
    LARGE,
    LARGEST;

    private static final EnumEntries<FontScaleSettingsBucket> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FontScaleSettingsBucket> getEntries() {
        return $ENTRIES;
    }
}
