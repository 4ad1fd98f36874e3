/*
 * Binds its only constant to a fixed identifier string exposed by getString() and keeps a cached
 * EnumEntries list of its constants.
 */
package com.uber.platform.analytics.libraries.feature.audio_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioOutputAddPlayableEnum {
    ID_754F4608_E8A5("754f4608-e8a5");
    
    /**
     * Read from values() once the constant exists; callers share this one list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    /**
     * Private, so no instance beyond ID_754F4608_E8A5 can exist.
     */
    private AudioOutputAddPlayableEnum(String value) {
        this.string = value;
    }
    
    public final String getString() {
        return this.string;
    }
    
    public static EnumEntries<AudioOutputAddPlayableEnum> getEntries() {
        return $ENTRIES;
    }
}
