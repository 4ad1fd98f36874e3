/*
 * Two slots, CURRENT and PREVIOUS; VALUES caches them as Kotlin EnumEntries.
 */
package app.lifecycle2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleSlot {
    CURRENT,
    PREVIOUS;

    private static final EnumEntries VALUES = EnumEntriesKt.enumEntries((Enum[]) values());
}
