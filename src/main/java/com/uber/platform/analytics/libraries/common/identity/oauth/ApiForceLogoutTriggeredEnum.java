/*
 * Holds the single ApiForceLogoutTriggered event id. getString returns the constructor's id
 * string, which ApiForceLogoutTriggeredEvent.getUuid reports. getEntries returns the constants as
 * a Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApiForceLogoutTriggeredEnum {
    ID_00654ADB_924F("00654adb-924f");

    public static EnumEntries<ApiForceLogoutTriggeredEnum> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<ApiForceLogoutTriggeredEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    ApiForceLogoutTriggeredEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
