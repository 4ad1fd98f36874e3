package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Holds one constant bound to a fixed identifier string, returned by getString(), and keeps a
 * cached EnumEntries list of the constants.
 */
public enum GeneralOverlayErrorCustomEnum {
    ID_49A76321_ACBA("49a76321-acba");
    
    /**
     * Safe to build from values() at this point, since the constant above is constructed before
     * any other static field.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    private GeneralOverlayErrorCustomEnum(String value) {
        this.string = value;
    }
    
    /**
     * Returns the constructor's argument; it cannot change after construction.
     */
    public final String getString() {
        return this.string;
    }
    
    public static EnumEntries<GeneralOverlayErrorCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
