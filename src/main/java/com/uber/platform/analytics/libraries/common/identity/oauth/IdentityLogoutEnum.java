/*
 * Holds the single IdentityLogout event id. getString returns the id string stored by the
 * constructor, which IdentityLogoutEvent.getUuid reports. getEntries returns a Kotlin EnumEntries
 * list with that one constant.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityLogoutEnum {
    ID_2E4F134F_3853("2e4f134f-3853");

    public static EnumEntries<IdentityLogoutEnum> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<IdentityLogoutEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    IdentityLogoutEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
