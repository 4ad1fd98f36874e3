/*
 * Binds its only constant to a fixed string, with getString to read it and getEntries to list the
 * constant.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseRemoteConfigExperimentCustomEnum {
    ID_F9F7DF16_7C18("f9f7df16-7c18");
    
    private static final EnumEntries<FirebaseRemoteConfigExperimentCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private FirebaseRemoteConfigExperimentCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the shared list built once from values(), not a fresh copy.
     */
    public static EnumEntries<FirebaseRemoteConfigExperimentCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
