package com.uber.membership.action.general.model;

import bnd.a_2;
import bnd.b_2;

public enum MembershipScreenFlow {
    SUCCESS_CONFIRMATION,
    ;

    /**
     * Built once from values(), so every getEntries call returns this same shared instance.
     */
    private static final a_2<MembershipScreenFlow> ENTRIES = b_2.a((Enum[]) values());

    public static a_2<MembershipScreenFlow> getEntries() {
        return ENTRIES;
    }
}
