package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A one-constant enum pairing its single constant with a fixed identifier string that getString()
 * returns, and exposing a cached EnumEntries list.
 */
public enum ClientSideCheckOverlayWorkerStartCustomEnum {
    ID_50D59017_12BF("50d59017-12bf");
    
    /**
     * Declared before the field but initialized after the constant, because enum constants are
     * always created first, so values() is complete here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    private ClientSideCheckOverlayWorkerStartCustomEnum(String value) {
        this.string = value;
    }
    
    /**
     * Returns the string passed to the constructor, unchanged.
     */
    public final String getString() {
        return this.string;
    }
    
    public static EnumEntries<ClientSideCheckOverlayWorkerStartCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
