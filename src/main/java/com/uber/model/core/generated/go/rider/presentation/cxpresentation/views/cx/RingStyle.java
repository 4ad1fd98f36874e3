/*
 * Enumerates the ring style values, with UNKNOWN as the first constant, and binds the enum to its
 * Gson adapter through the annotation.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(RingStyle_GsonTypeAdapter.class)
public enum RingStyle {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
    INTERSTITIAL;
    
    /**
     * Computed once at class load.
     */
    private static final EnumEntries<RingStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RingStyle> getEntries() {
        return $ENTRIES;
    }
}
