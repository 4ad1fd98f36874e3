/*
 * Defines one event id constant and keeps its id string for getString. It also exposes the
 * constants as a Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids of USLSuccessV2Event.
 */
public enum USLSuccessV2Enum {
    ID_EE849315_BF30("ee849315-bf30");

    public static EnumEntries<USLSuccessV2Enum> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the class is set up, which is after the constant exists.
     */
    private final static EnumEntries<USLSuccessV2Enum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    USLSuccessV2Enum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
