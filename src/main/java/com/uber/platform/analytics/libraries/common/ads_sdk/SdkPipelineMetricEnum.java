/*
 * Defines one enum constant paired with a fixed identifier string that getString exposes
 * unchanged.
 */
package com.uber.platform.analytics.libraries.common.ads_sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SdkPipelineMetricEnum {
    ID_4FBFFDE0_F6C5("4fbffde0-f6c5");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    SdkPipelineMetricEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Gives the list cached at class load, so callers avoid the array copy made by each values()
     * call.
     */
    public static EnumEntries<SdkPipelineMetricEnum> getEntries() {
        return ENTRIES;
    }
}
