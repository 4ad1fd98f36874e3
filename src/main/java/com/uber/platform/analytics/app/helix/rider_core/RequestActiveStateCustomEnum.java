package com.uber.platform.analytics.app.helix.rider_core;

import bnd.a_2;
import bnd.b_2;

public enum RequestActiveStateCustomEnum {
    ID_57E30D9C_2A37("57e30d9c-2a37"),
    ;

    private static final a_2<RequestActiveStateCustomEnum> ENTRIES = b_2.a((Enum[]) values());
    private final String string;

    RequestActiveStateCustomEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the string passed at construction, not name(); the two differ in case and
     * separators.
     */
    public String getString() {
        return this.string;
    }

    public static a_2<RequestActiveStateCustomEnum> getEntries() {
        return ENTRIES;
    }
}
