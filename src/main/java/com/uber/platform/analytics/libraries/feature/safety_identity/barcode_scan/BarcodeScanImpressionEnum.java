/*
 * Enum with one constant whose fixed string is returned by getString; getEntries gives the
 * constants as a list in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanImpressionEnum {
    ID_9A75D28E_B1D5("9a75d28e-b1d5");
    
    /**
     * One shared read-only list over values(), built when the class loads; adding a constant would
     * add an element here automatically.
     */
    private static final EnumEntries<BarcodeScanImpressionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Written once by the constructor and read only by getString, so its value never differs
     * between calls.
     */
    private final String string;

    private BarcodeScanImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BarcodeScanImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
