package com.uber.platform.analytics.libraries.common.usnap_csc_overlay.usnapCscOverlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declares one constant tied to a fixed identifier string, which getString() returns, and caches
 * an EnumEntries list holding that constant.
 */
public enum ModelAlreadyDownloadedCustomEnum {
    ID_CEA6EA01_D672("cea6ea01-d672");
    
    /**
     * Built once from values(); the constant already exists when this runs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;
    
    /**
     * Stores the literal from the constant declaration; nothing else writes this field.
     */
    private ModelAlreadyDownloadedCustomEnum(String value) {
        this.string = value;
    }
    
    public final String getString() {
        return this.string;
    }
    
    public static EnumEntries<ModelAlreadyDownloadedCustomEnum> getEntries() {
        return $ENTRIES;
    }
}
