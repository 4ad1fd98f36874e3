package com.uber.platform.analytics.libraries.feature.audio_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enumerates eight reasons an audio output channel can change, starting with UNKNOWN, and caches
 * them as an EnumEntries list.
 */
public enum AudioOutputChannelChangeReason {
    /**
     * Sits first at ordinal 0, so inserting constants before it shifts every other ordinal.
     */
    UNKNOWN,
    NEW_DEVICE_AVAILABLE,
    OLD_DEVICE_UNAVAILABLE,
    CATEGORY_CHANGE,
    OVERRIDDEN,
    WAKE_FROM_SLEEP,
    NO_SUITABLE_ROUTE_FOR_CATEGORY,
    ROUTE_CONFIGURATION_CHANGE
    ;
    
    public static EnumEntries<AudioOutputChannelChangeReason> getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Built once from values(), keeping the declared order of all eight reasons.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
