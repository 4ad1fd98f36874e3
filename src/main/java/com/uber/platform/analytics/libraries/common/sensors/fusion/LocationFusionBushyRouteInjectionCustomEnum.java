/*
 * Holds a single constant carrying a fixed identifier string, giving callers a typed handle whose
 * text comes back from getString unchanged.
 */
package com.uber.platform.analytics.libraries.common.sensors.fusion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationFusionBushyRouteInjectionCustomEnum {
    ID_BA156A94_0331("ba156a94-0331");

    /**
     * Assigned once in the constructor from the string given with the constant, and final
     * afterwards.
     */
    private final String string;

    public static EnumEntries<LocationFusionBushyRouteInjectionCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    LocationFusionBushyRouteInjectionCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns exactly the string passed at construction, with no formatting or lookup.
     */
    public String getString() {
        return this.string;
    }
}
