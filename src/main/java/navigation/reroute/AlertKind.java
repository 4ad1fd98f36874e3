/*
 * Navigation keys for two reroute alert kinds.
 */
package navigation.reroute;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import navigation.keys.NavigationKey;

public enum AlertKind implements NavigationKey {
    NAVIGATION_ALERT_CARD,
    SUGGESTED_ROUTE_ERROR;

    /**
     * Kotlin enum entries list built from values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
