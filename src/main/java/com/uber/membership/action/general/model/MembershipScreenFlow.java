package com.uber.membership.action.general.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipScreenFlow {
    SUCCESS_CONFIRMATION,
    ;

    /**
     * Built once from values(), so every getEntries call returns this same shared instance.
     */
    private static final a_2<MembershipScreenFlow> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static a_2<MembershipScreenFlow> getEntries() {
        return ENTRIES;
    }
}
