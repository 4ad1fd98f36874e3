/*
 * Two plain constants, DRIVING then WALKING, enumerable through getEntries in declaration order.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationModality {
    DRIVING,
    WALKING;

    private static final EnumEntries<NavigationModality> entries = EnumEntriesKt.enumEntries((Enum[])values());

    /**
     * Returns the same list on every call.
     */
    public static EnumEntries<NavigationModality> getEntries() {
        return entries;
    }
}
