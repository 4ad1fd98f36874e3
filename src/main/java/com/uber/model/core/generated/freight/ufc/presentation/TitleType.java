/*
 * Enumerates two title types, UNKNOWN and BOOKING_INSIGHTS, which are serialized through
 * TitleType_GsonTypeAdapter; that adapter maps any unrecognised JSON string to UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(TitleType_GsonTypeAdapter.class)
public enum TitleType {
    UNKNOWN,
    BOOKING_INSIGHTS;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<TitleType> constantEntries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TitleType> getEntries() {
        return constantEntries;
    }
}
