/*
 * Holds a single enum constant carrying one fixed string, read through getString, with getEntries
 * giving the full constant list as Kotlin EnumEntries.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipShowCardsScreenImpressionEventUUIDEnum {
    ID_3E7C4018_2939("3e7c4018-2939");

    /**
     * Initialised once from values(); only one constant is declared, so this list has size one.
     */
    private static final EnumEntries<MembershipShowCardsScreenImpressionEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MembershipShowCardsScreenImpressionEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<MembershipShowCardsScreenImpressionEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
