package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Pairs its single constant with a fixed identifier string, readable through getString(), and
 * offers a cached EnumEntries list of the constants.
 */
public enum ModelDownloadFailedCustomEnum {
    ID_5DA2AD7A_B696("5da2ad7a-b696");
    
    /**
     * Computed once at class load from values() after the constant is created.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    private ModelDownloadFailedCustomEnum(String value) {
        this.string = value;
    }
    
    /**
     * Returns the exact string given at the constant, with no transformation.
     */
    public final String getString() {
        return this.string;
    }
    
    public static EnumEntries<ModelDownloadFailedCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
