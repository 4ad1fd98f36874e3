/*
 * Ties its only constant to a fixed string read by getString, and exposes all constants as a list
 * through getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DNSRemoteConfigFetchCompleteExperimentCustomEnum {
    ID_80BBEB2E_BFC1("80bbeb2e-bfc1");
    
    /**
     * Initialized after the constants, because static fields run in textual order and values()
     * needs the constants to exist first.
     */
    private static final EnumEntries<DNSRemoteConfigFetchCompleteExperimentCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private DNSRemoteConfigFetchCompleteExperimentCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<DNSRemoteConfigFetchCompleteExperimentCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
