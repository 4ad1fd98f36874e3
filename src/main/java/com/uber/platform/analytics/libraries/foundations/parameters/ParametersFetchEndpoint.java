/*
 * Distinguishes the endpoints a parameters fetch can target: authenticated, unauthenticated, and
 * two prioritized authenticated variants, one of them serial.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParametersFetchEndpoint {
    AUTHENTICATED,
    UNAUTHENTICATED,
    PRIORITIZED_AUTHENTICATED,
    PRIORITIZED_AUTHENTICATED_SERIAL;

    /**
     * Built once from values(), so getEntries gives the four endpoints in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParametersFetchEndpoint> getEntries() {
        return $ENTRIES;
    }
}
