/*
 * Enum of one constant tied to a fixed string; getString yields that string and getEntries yields
 * a one-element list of the constants.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanManualEntryTapEnum {
    ID_188253A9_A33A("188253a9-a33a");
    
    /**
     * Built from values() during class initialization and returned as is; the list cannot be
     * modified by callers.
     */
    private static final EnumEntries<BarcodeScanManualEntryTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once from the constant's declaration argument; because the field is final, getString
     * always returns that same string.
     */
    private final String string;

    private BarcodeScanManualEntryTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BarcodeScanManualEntryTapEnum> getEntries() {
        return $ENTRIES;
    }
}
