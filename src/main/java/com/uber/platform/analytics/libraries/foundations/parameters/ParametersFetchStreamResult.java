/*
 * Records how a parameters fetch stream ended: success, failure, timeout, or NOT_APPLICABLE when
 * no stream result applies.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParametersFetchStreamResult {
    SUCCESS,
    FAILURE,
    TIMEOUT,
    NOT_APPLICABLE;

    /**
     * Built once from values(), so ordinal() and getEntries order both follow the declaration
     * order above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParametersFetchStreamResult> getEntries() {
        return $ENTRIES;
    }
}
