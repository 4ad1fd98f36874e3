package com.uber.platform.analytics.libraries.feature.audio_core.common.shared_models.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Lists seven audio session categories, with UNKNOWN last, and exposes them through a cached
 * EnumEntries list built from values().
 */
public enum AudioSessionCategory {
    AMBIENT,
    MULTI_ROUTE,
    PLAYBACK_AND_RECORD,
    PLAYBACK,
    RECORD,
    SOLO_AMBIENT,
    /**
     * Placed last at ordinal 6, after the six named categories.
     */
    UNKNOWN
    ;
    
    public static EnumEntries<AudioSessionCategory> getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Built once after all seven constants exist, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
