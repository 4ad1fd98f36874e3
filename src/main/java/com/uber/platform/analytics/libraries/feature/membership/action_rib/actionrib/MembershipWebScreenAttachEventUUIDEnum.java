/*
 * Enum with one constant holding a fixed string; getString returns it and getEntries returns an
 * immutable Kotlin list of the constants.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipWebScreenAttachEventUUIDEnum {
    ID_56BB8DFF_BB44("56bb8dff-bb44");

    private static final EnumEntries<MembershipWebScreenAttachEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    /**
     * Enum constructors are implicitly private, so only the constant declaration above calls this,
     * passing its string.
     */
    MembershipWebScreenAttachEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<MembershipWebScreenAttachEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
