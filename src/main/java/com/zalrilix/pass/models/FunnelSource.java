package com.zalrilix.pass.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import bnu.n_2;

/**
 * Each source carries the placeholder string returned by valueOrDefault when no usable value is
 * given.
 */
public enum FunnelSource {
    DEEPLINK("UNKNOWN_DEEPLINK"),
    PAYLOAD("UNKNOWN_PAYLOAD");
    
    /**
     * Built once from values(), so getEntries always returns this same instance.
     */
    private static final a_2<FunnelSource> entries = EnumEntriesKt.enumEntries(values());
    private final String unknownDefault;

    FunnelSource(String unknownDefault) {
        this.unknownDefault = unknownDefault;
    }

    public final String getUnknownDefault() {
        return this.unknownDefault;
    }

    // Null or blank values fall back to this source's unknown default.
    public final String valueOrDefault(String str) {
        CharSequence charSequence = str;
        boolean blank = false;
        if (charSequence == null || n_2.a(charSequence)) {
            blank = true;
        }
        return blank ? this.unknownDefault : str;
    }

    public static a_2<FunnelSource> getEntries() {
        return entries;
    }
}
