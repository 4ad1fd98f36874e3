/*
 * Lists six audio output routes in declaration order through a read-only list created when the
 * class loads.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioOutputChannel {
    SPEAKER, RECEIVER, BLUETOOTH, USB_OR_CAR_AUDIO, CARPLAY, OTHERS;

    /**
     * Index 0 is SPEAKER and index 5 is OTHERS.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AudioOutputChannel> getEntries() {
        return ENTRIES;
    }
}
