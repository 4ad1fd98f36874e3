/*
 * Defines one constant whose fixed string is read through getString; getEntries returns the
 * constants in declaration order as a Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseRemoteConfigExperimentConfigFetchFailCustomEnum {
    ID_D44E46D8_9248("d44e46d8-9248");
    
    private static final EnumEntries<FirebaseRemoteConfigExperimentConfigFetchFailCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final, so the string attached to the constant stays the same for the life of the class.
     */
    private final String string;

    private FirebaseRemoteConfigExperimentConfigFetchFailCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<FirebaseRemoteConfigExperimentConfigFetchFailCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
