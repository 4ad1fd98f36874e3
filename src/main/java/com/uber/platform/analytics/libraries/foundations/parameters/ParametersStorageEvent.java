/*
 * Names storage events for parameters: initialization, overwrite, deletion, push replacement and a
 * write of VERY_ELE parameters.
 */
package com.uber.platform.analytics.libraries.foundations.parameters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParametersStorageEvent {
    INITIALIZATION,
    OVERWRITE,
    DELETION,
    PUSH_REPLACEMENT,
    VERY_ELE_PARAMETERS_WRITE;

    /**
     * Built once from values(), so getEntries returns these five constants in the order declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ParametersStorageEvent> getEntries() {
        return $ENTRIES;
    }
}
