package com.uber.model.core.generated.edge.services.u4b;

import bnd.a_2;
import bnd.b_2;

import ny.c_2;

public enum ProfileType {
    @c_2(a = "Personal")
    PERSONAL,
    @c_2(a = "Business")
    BUSINESS,
    @c_2(a = "ManagedBusiness")
    MANAGED_BUSINESS,
    @c_2(a = "ManagedFamily")
    MANAGED_FAMILY,
    @c_2(a = "Commuter")
    COMMUTER;

    /**
     * Built once from values() when the class initializes, in declaration order. getEntries
     * returns this same object on every call.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<ProfileType> getEntries() {
        return $ENTRIES;
    }
}
