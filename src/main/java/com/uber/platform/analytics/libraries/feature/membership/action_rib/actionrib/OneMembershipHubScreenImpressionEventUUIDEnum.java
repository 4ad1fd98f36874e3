/*
 * Wraps one fixed string in a single-constant enum; the string is set at construction and read
 * with getString, and getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OneMembershipHubScreenImpressionEventUUIDEnum {
    ID_3C268DC6_3AE9("3c268dc6-3ae9");

    private static final EnumEntries<OneMembershipHubScreenImpressionEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Final field set once per constant in the constructor; nothing else in the enum writes it.
     */
    private final String string;

    OneMembershipHubScreenImpressionEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<OneMembershipHubScreenImpressionEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
