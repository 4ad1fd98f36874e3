/*
 * Two aspect-ratio choices, 16:9 and 4:3, plus a Kotlin entries list over them.
 */
package app.camera3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AspectRatio2 {
    ASPECT_RATIO_16_9,
    ASPECT_RATIO_4_3;

    private static final EnumEntries<AspectRatio2> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());
}
