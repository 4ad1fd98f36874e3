package com.uber.platform.analytics.libraries.feature.audio_non_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Holds one constant bound to a fixed identifier string, returned by getString(), and keeps a
 * cached EnumEntries list of the constants.
 */
public enum AudioSessionSetActiveFailureEnum {
    ID_AF82B17C_2DFC("af82b17c-2dfc");
    
    /**
     * Built from values() after the constant is created, so it holds one element.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    private AudioSessionSetActiveFailureEnum(String value) {
        this.string = value;
    }
    
    /**
     * Returns the literal given at the constant; the final field never changes.
     */
    public final String getString() {
        return this.string;
    }
    
    public static EnumEntries<AudioSessionSetActiveFailureEnum> getEntries() {
        return $ENTRIES;
    }
}
