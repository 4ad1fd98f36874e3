/*
 * Two presentation modes serialized by MembershipScreenMode_GsonTypeAdapter. getEntries returns a
 * Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(MembershipScreenMode_GsonTypeAdapter.class)
public enum MembershipScreenMode {
    /**
     * The adapter's fallback for unmatched strings.
     */
    FULL_SCREEN,
    BOTTOM_SHEET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MembershipScreenMode> getEntries() {
        return $ENTRIES;
    }
}
