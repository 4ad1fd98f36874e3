/*
 * Single-constant enum that stores a fixed string for its constant and exposes it through
 * getString, plus the constant list through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipWebPageTapEventUUIDEnum {
    ID_B11905C5_00BE("b11905c5-00be");

    /**
     * Computed once from values(), so repeated getEntries calls share one one-element list.
     */
    private static final EnumEntries<MembershipWebPageTapEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MembershipWebPageTapEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<MembershipWebPageTapEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
