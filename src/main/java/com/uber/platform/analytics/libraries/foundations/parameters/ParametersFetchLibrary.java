/*
 * Tells which transport a parameters fetch used: HTTP or GRPC.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParametersFetchLibrary {
    HTTP,
    GRPC;

    /**
     * Made once from values(), so getEntries returns both constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParametersFetchLibrary> getEntries() {
        return $ENTRIES;
    }
}
