/*
 * Single-constant enum storing a fixed string for getString, with getEntries returning the
 * constants as a read-only list.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanTimeoutCustomEnum {
    ID_49FF2DAA_EE08("49ff2daa-ee08");
    
    /**
     * Holds the constants in declaration order, one element here, created once and shared by every
     * caller of getEntries.
     */
    private static final EnumEntries<BarcodeScanTimeoutCustomEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Only the private constructor assigns this final field, so each constant keeps the string it
     * was declared with.
     */
    private final String string;

    private BarcodeScanTimeoutCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BarcodeScanTimeoutCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
