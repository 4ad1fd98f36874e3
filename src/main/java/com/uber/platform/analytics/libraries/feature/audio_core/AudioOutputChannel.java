package com.uber.platform.analytics.libraries.feature.audio_core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Lists six audio output routes, from SPEAKER to OTHERS, and exposes them through a cached
 * EnumEntries list.
 */
public enum AudioOutputChannel {
    SPEAKER,
    RECEIVER,
    BLUETOOTH,
    USB_OR_CAR_AUDIO,
    CARPLAY,
    /**
     * Catch-all for any route not matching the five named ones.
     */
    OTHERS
    ;
    
    public static EnumEntries<AudioOutputChannel> getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Built once from values() in declaration order, so SPEAKER is first at ordinal 0.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
