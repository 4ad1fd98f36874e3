/*
 * Binds its single constant to a fixed string exposed by getString, and keeps a cached EnumEntries
 * list of the constants.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DNSExperimentFetchSuccessCustomEnum {
    ID_23086C11_3748("23086c11-3748");
    
    private static final EnumEntries<DNSExperimentFetchSuccessCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private DNSExperimentFetchSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the list held in $ENTRIES rather than building a new one, so a call costs no more
     * than a field read.
     */
    public static EnumEntries<DNSExperimentFetchSuccessCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
