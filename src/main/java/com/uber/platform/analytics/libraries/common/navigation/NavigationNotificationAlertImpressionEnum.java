/*
 * Enum whose sole constant carries one identifier string, read via getString, and whose getEntries
 * returns a list holding only that constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationNotificationAlertImpressionEnum {
    /**
     * ID 69572c03-ad1e
     */
    ID_69572C03_AD1E("69572c03-ad1e");

    /**
     * Made once from values() at class load, so callers share one list.
     */
    private static final EnumEntries<NavigationNotificationAlertImpressionEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationNotificationAlertImpressionEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationNotificationAlertImpressionEnum> getEntries() {
        return entries;
    }
}
