/*
 * Defines one constant carrying a fixed string; getString returns it and getEntries lists the
 * constant in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DNSExperimentConfigFetchFailCustomEnum {
    ID_95FF3705_8796("95ff3705-8796");
    
    private static final EnumEntries<DNSExperimentConfigFetchFailCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private DNSExperimentConfigFetchFailCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the String reference stored at construction, so repeated calls yield the identical
     * object.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<DNSExperimentConfigFetchFailCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
