/*
 * One enum constant tied to one fixed string: the constructor stores it, getString reads it back,
 * and getEntries returns the constant list built at class load.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipWebPageImpressionEventUUIDEnum {
    ID_BCFE45C5_DABE("bcfe45c5-dabe");

    private static final EnumEntries<MembershipWebPageImpressionEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MembershipWebPageImpressionEventUUIDEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the stored string exactly as the constructor received it, with no formatting or
     * lookup.
     */
    public final String getString() {
        return this.string;
    }

    public static EnumEntries<MembershipWebPageImpressionEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
