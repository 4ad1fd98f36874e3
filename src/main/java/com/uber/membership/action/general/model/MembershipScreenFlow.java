/*
 * Enumerates the membership screen flows, which has one success-confirmation value, and caches the
 * entries list built once from values().
 */
package com.uber.membership.action.general.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipScreenFlow {
    SUCCESS_CONFIRMATION,
    ;

    private static final EnumEntries<MembershipScreenFlow> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MembershipScreenFlow> getEntries() {
        return ENTRIES;
    }
}
