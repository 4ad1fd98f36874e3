/*
 * Names eight audio session category options plus UNKNOWN and hands them out through getEntries as
 * one shared list.
 */
package com.uber.platform.analytics.libraries.common.navigation.common.shared_models.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioSessionCategoryOptions {
    MIX_WITH_OTHERS,
    DUCK_OTHERS,
    INTERRUPT_SPOKEN_AUDIO_MIX_WITH_OTHERS,
    ALLOW_BLUETOOTH,
    ALLOW_BLUETOOTH_A2DP,
    ALLOW_AIRPLAY,
    DEFAULT_TO_SPEAKER,
    OVERRIDE_MUTED_MICROPHONE_INTERRUPTION,
    UNKNOWN
    ;
    
    public static EnumEntries<AudioSessionCategoryOptions> getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Declared after getEntries, but Java runs this initializer once the constants exist, so
     * callers outside the class never get null.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
