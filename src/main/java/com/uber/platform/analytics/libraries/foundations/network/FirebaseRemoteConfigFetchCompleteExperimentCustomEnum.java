/*
 * Holds one constant paired with a fixed string; getString returns the string and getEntries
 * returns a single-element list of constants.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseRemoteConfigFetchCompleteExperimentCustomEnum {
    ID_583A31EC_048F("583a31ec-048f");
    
    /**
     * Adding a constant above extends this list without further change, since the list is derived
     * from values() at class initialization.
     */
    private static final EnumEntries<FirebaseRemoteConfigFetchCompleteExperimentCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private FirebaseRemoteConfigFetchCompleteExperimentCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FirebaseRemoteConfigFetchCompleteExperimentCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
