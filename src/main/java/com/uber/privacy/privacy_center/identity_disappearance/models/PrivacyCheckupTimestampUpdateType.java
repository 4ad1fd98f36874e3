/*
 * Lists two privacy checkup timestamp update kinds, each bound to a fixed string that getCacheKey
 * returns, and getEntries exposes the constants as a Kotlin entries list.
 */
package com.uber.privacy.privacy_center.identity_disappearance.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrivacyCheckupTimestampUpdateType {
    FLOW_ENTRY_POINT_SEEN("pyc-flow-entry-point-seen"),
    FLOW_COMPLETED("pyc-flow-completed");

    /**
     * Built once when the class loads, so every getEntries call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String cacheKey;

    private PrivacyCheckupTimestampUpdateType(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public static EnumEntries<PrivacyCheckupTimestampUpdateType> getEntries() {
        return $ENTRIES;
    }
}
