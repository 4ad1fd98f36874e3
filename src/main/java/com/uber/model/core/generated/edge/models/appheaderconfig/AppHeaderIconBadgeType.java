/*
 * Badge kinds for a header icon, exposed as a cached entries list.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(AppHeaderIconBadgeType_GsonTypeAdapter.class)
public enum AppHeaderIconBadgeType {
    /**
     * The Gson adapter returns UNKNOWN for any unrecognized string.
     */
    UNKNOWN,
    DOT,
    COUNT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AppHeaderIconBadgeType> getEntries() {
        return ENTRIES;
    }
}
