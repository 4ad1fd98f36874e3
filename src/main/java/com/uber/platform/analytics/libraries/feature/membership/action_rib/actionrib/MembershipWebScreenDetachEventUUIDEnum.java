/*
 * Single enum constant bound to one fixed string, read via getString; getEntries exposes the
 * constants as a list prepared when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipWebScreenDetachEventUUIDEnum {
    ID_CA3BEE0D_3CBB("ca3bee0d-3cbb");

    private static final EnumEntries<MembershipWebScreenDetachEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MembershipWebScreenDetachEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    /**
     * Returns the cached list rather than a fresh values() array copy, so every caller gets the
     * same instance.
     */
    public static EnumEntries<MembershipWebScreenDetachEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
