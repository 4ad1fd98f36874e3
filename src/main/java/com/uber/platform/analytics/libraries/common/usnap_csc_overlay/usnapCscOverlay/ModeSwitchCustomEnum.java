package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A single-constant enum whose constant stores a fixed identifier string exposed by getString(),
 * alongside a cached EnumEntries list of its constants.
 */
public enum ModeSwitchCustomEnum {
    ID_F3A84912_17B2("f3a84912-17b2");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    /**
     * Private, so the only instance is the constant above, and its string is fixed at class load.
     */
    private ModeSwitchCustomEnum(String value) {
        this.string = value;
    }
    
    public final String getString() {
        return this.string;
    }
    
    /**
     * Returns the cached one-element list rather than copying the array as values() does.
     */
    public static EnumEntries<ModeSwitchCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
