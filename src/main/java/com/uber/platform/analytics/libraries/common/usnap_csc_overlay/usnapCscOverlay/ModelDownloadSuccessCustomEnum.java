package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * One constant carrying a fixed identifier string that getString() returns, with the constants
 * also exposed as a cached EnumEntries list.
 */
public enum ModelDownloadSuccessCustomEnum {
    ID_574AFC07_C039("574afc07-c039");
    
    /**
     * Filled from values() after the lone constant exists, so it holds one element.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    private ModelDownloadSuccessCustomEnum(String value) {
        this.string = value;
    }
    
    /**
     * Always returns the same literal, since the field is final and set once.
     */
    public final String getString() {
        return this.string;
    }
    
    public static EnumEntries<ModelDownloadSuccessCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
