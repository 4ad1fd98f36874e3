/*
 * Ties a single constant to a fixed string exposed by getString, and lists the constants through
 * getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseRemoteConfigFetchSuccessExperimentCustomEnum {
    ID_0844904D_87EF("0844904d-87ef");
    
    private static final EnumEntries<FirebaseRemoteConfigFetchSuccessExperimentCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Assigned once in the constructor, and with one constant exactly one such string exists.
     */
    private final String string;

    private FirebaseRemoteConfigFetchSuccessExperimentCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FirebaseRemoteConfigFetchSuccessExperimentCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
