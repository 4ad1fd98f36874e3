/*
 * Playback states (starting, paused or playing), with a Kotlin entries list.
 */
package obsator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackState {
    STARTING,
    PAUSED,
    PLAYING;

    private static final EnumEntries<PlaybackState> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());
}
