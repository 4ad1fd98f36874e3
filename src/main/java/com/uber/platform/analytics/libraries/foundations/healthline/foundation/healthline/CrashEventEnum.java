/*
 * Defines three constants, each carrying its own fixed string set by the constructor and read back
 * through getString.
 */
package com.uber.platform.analytics.libraries.foundations.healthline.foundation.healthline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CrashEventEnum {
    ID_7730FCFA_34B8("7730fcfa-34b8"),
    ID_3390CCED_2934("3390cced-2934"),
    ID_28E59CE9_DF11("28e59ce9-df11");
    
    /**
     * Built once from values(), so the list follows declaration order, and getEntries hands back
     * this same instance on each call.
     */
    private static final EnumEntries<CrashEventEnum> $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    private CrashEventEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<CrashEventEnum> getEntries() {
        return $ENTRIES;
    }
}
