/*
 * Single-constant enum that ties a fixed identifier string to copresence event analytics and
 * returns it from getString.
 */
package com.uber.platform.analytics.libraries.common.sensors.tripcontext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CopresenceEventCustomEnum {
    ID_049C8F24_8FD0("049c8f24-8fd0");

    /**
     * Set once from the constructor argument and final thereafter.
     */
    private final String string;

    public static EnumEntries<CopresenceEventCustomEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    CopresenceEventCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Hands back the stored identifier string unchanged.
     */
    public String getString() {
        return this.string;
    }
}
