/*
 * Enum with a single constant that carries one fixed string, read back through getString, while
 * getEntries lists the constants.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanDismissTapEnum {
    ID_D156E745_5572("d156e745-5572");
    
    /**
     * Read-only list of the constants in declaration order; it holds exactly one element here and
     * is built once at class load.
     */
    private static final EnumEntries<BarcodeScanDismissTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned only in the constructor and final, so getString returns the same value on every
     * call.
     */
    private final String string;

    private BarcodeScanDismissTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BarcodeScanDismissTapEnum> getEntries() {
        return $ENTRIES;
    }
}
