/*
 * Names where a funnel event came from (a deep link or a payload), and gives each source its own
 * placeholder for missing values.
 */
package com.zalrilix.pass.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.text.StringsKt;

public enum FunnelSource {
    DEEPLINK("UNKNOWN_DEEPLINK"),
    PAYLOAD("UNKNOWN_PAYLOAD");
    
    /**
     * Cached list of both constants, built once from values() and returned by getEntries().
     */
    private static final EnumEntries<FunnelSource> entries = EnumEntriesKt.enumEntries(values());
    private final String unknownDefault;

    FunnelSource(String unknownDefault) {
        this.unknownDefault = unknownDefault;
    }

    public final String getUnknownDefault() {
        return this.unknownDefault;
    }

    // Null or blank values fall back to this source's unknown default.
    public final String valueOrDefault(String value) {
        CharSequence charSequence = value;
        boolean blank = false;
        // For example, PAYLOAD.valueOrDefault("  ") returns "UNKNOWN_PAYLOAD", while a non-blank
        // value such as " a " comes back unchanged and untrimmed.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            blank = true;
        }
        return blank ? this.unknownDefault : value;
    }

    public static EnumEntries<FunnelSource> getEntries() {
        return entries;
    }
}
