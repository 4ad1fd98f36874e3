/*
 * Enum with a lone constant that stores one identifier string; getString reads it and getEntries
 * lists the constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationIncidentFeedbackResponseCustomEnum {
    /**
     * ID 911d6bea-ebd0
     */
    ID_911D6BEA_EBD0("911d6bea-ebd0");

    private static final EnumEntries<NavigationIncidentFeedbackResponseCustomEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    /**
     * Final and set only in the constructor, so the text cannot change after class initialization.
     */
    private final String string;

    NavigationIncidentFeedbackResponseCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationIncidentFeedbackResponseCustomEnum> getEntries() {
        return entries;
    }
}
