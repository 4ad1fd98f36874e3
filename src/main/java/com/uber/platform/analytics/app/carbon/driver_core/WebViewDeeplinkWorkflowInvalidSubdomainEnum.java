/*
 * Enum with a single constant that stores a fixed string, read back through getString, plus a
 * constant list that getEntries returns.
 */
package com.uber.platform.analytics.app.carbon.driver_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebViewDeeplinkWorkflowInvalidSubdomainEnum {
    ID_2CD19EE7_6172("2cd19ee7-6172");

    /**
     * Built once at class load, so every getEntries call shares this list rather than copying the
     * values() array again.
     */
    private static final EnumEntries<WebViewDeeplinkWorkflowInvalidSubdomainEnum> ENTRIES = EnumEntriesKt.enumEntries(
            values());
    private final String string;

    WebViewDeeplinkWorkflowInvalidSubdomainEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<WebViewDeeplinkWorkflowInvalidSubdomainEnum> getEntries() {
        return ENTRIES;
    }
}
