/*
 * Two temperatures, HOT and COLD; VALUES caches them as Kotlin EnumEntries.
 */
package app.lifecycle2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleTemperature {
    HOT,
    COLD;

    private static final EnumEntries VALUES = EnumEntriesKt.enumEntries((Enum[]) values());
}
