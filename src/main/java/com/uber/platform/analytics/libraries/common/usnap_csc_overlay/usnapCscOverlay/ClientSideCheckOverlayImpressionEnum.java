/*
 * Defines an enum with exactly one constant that carries a fixed identifier string, read through
 * getString(), plus a cached EnumEntries list of its constants.
 */
package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClientSideCheckOverlayImpressionEnum {
    ID_FD46538C_C47E("fd46538c-c47e");
    
    /**
     * Set once by the constructor and never reassigned, so getString() always yields the literal
     * given at the constant.
     */
    private final String string;
    
    ClientSideCheckOverlayImpressionEnum(String string) {
        this.string = string;
    }
    
    /**
     * The returned list holds exactly one element, ID_FD46538C_C47E.
     */
    public static EnumEntries<ClientSideCheckOverlayImpressionEnum> getEntries() {
        return $ENTRIES;
    }
    
    public final String getString() {
        return this.string;
    }
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
