/*
 * Binds its only constant to a fixed string read through getString, and exposes the constants
 * through getEntries.
 */
package com.uber.platform.analytics.libraries.foundations.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MigrationShadowCallCompleteEnum {
    ID_93851506_7611("93851506-7611");
    
    private static final EnumEntries<MigrationShadowCallCompleteEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private MigrationShadowCallCompleteEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the stored reference directly, and the enum does no formatting or copying.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<MigrationShadowCallCompleteEnum> getEntries() {
        return $ENTRIES;
    }
}
