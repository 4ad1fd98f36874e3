package com.uber.platform.analytics.libraries.feature.audio_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Grades voice quality from VERY_HIGH down to VERY_LOW, plus UNKNOWN, and caches the constants as
 * an EnumEntries list.
 */
public enum AudioVoiceQuality {
    VERY_HIGH,
    HIGH,
    NORMAL,
    LOW,
    VERY_LOW,
    /**
     * Comes last at ordinal 5, after VERY_LOW at 4, so ordinal comparisons rank it below every
     * real grade.
     */
    UNKNOWN
    ;
    
    public static EnumEntries<AudioVoiceQuality> getEntries() {
        return $ENTRIES;
    }
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
