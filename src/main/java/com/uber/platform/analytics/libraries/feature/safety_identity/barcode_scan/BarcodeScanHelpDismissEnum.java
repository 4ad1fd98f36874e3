/*
 * Enum holding one constant bound to a fixed string; getString returns that string and getEntries
 * returns the one-element constant list.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanHelpDismissEnum {
    ID_CD9E4931_D942("cd9e4931-d942");
    
    /**
     * Wraps the array from values() once, so callers share one list instead of copying the array
     * on each call.
     */
    private static final EnumEntries<BarcodeScanHelpDismissEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final field set by the private constructor, so the string cannot change after the constant
     * is created.
     */
    private final String string;

    private BarcodeScanHelpDismissEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BarcodeScanHelpDismissEnum> getEntries() {
        return $ENTRIES;
    }
}
