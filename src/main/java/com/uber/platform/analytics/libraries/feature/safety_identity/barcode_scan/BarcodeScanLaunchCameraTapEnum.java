/*
 * Binds its single constant to one fixed string, returned by getString, and offers the constants
 * as a read-only list through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BarcodeScanLaunchCameraTapEnum {
    ID_13F43CDE_C9E6("13f43cde-c9e6");
    
    /**
     * The list follows declaration order and is built once, so repeated getEntries calls return
     * the same instance and allocate nothing.
     */
    private static final EnumEntries<BarcodeScanLaunchCameraTapEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Final and private; only the constructor writes it, from the argument given in the constant's
     * declaration.
     */
    private final String string;

    private BarcodeScanLaunchCameraTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<BarcodeScanLaunchCameraTapEnum> getEntries() {
        return $ENTRIES;
    }
}
