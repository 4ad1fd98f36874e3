/*
 * Single-constant enum pairing its one value with a fixed string, exposed by getString, plus a
 * read-only list of its constants from getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanHelpImpressionEnum {
    ID_347DB356_E027("347db356-e027");
    
    /**
     * Created at class initialization and returned unchanged by getEntries; with one constant
     * declared, its size is one.
     */
    private static final EnumEntries<BarcodeScanHelpImpressionEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds the string passed in the constant's declaration; no setter exists, so it stays fixed
     * for the program's life.
     */
    private final String string;

    private BarcodeScanHelpImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BarcodeScanHelpImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
