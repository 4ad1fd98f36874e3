package com.uber.platform.analytics.libraries.common.navigation;

import bnd.a_2;
import bnd.b_2;

public enum NavigationCreateRoutePlanEnum {
    /**
     * ID 1d68dc6c-aca6
     */
    ID_1D68DC6C_ACA6("1d68dc6c-aca6");

    /**
     * Enum constants initialize before static fields, so values() here already holds
     * ID_1D68DC6C_ACA6.
     */
    private static final a_2<NavigationCreateRoutePlanEnum> entries = b_2.a((Enum[])values());
    private final String string;

    NavigationCreateRoutePlanEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<NavigationCreateRoutePlanEnum> getEntries() {
        return entries;
    }
}
