/*
 * Single-constant enum whose constant carries a fixed string; getString hands back that string and
 * getEntries the shared list of constants.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipShowCardsScreenTapEventUUIDEnum {
    ID_944BD7F4_DB87("944bd7f4-db87");

    private static final EnumEntries<MembershipShowCardsScreenTapEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Final and assigned only in the constructor, so the constant's string is fixed from class
     * initialisation on.
     */
    private final String string;

    MembershipShowCardsScreenTapEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<MembershipShowCardsScreenTapEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
