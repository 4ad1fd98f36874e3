/*
 * Lists the one-time experience kinds. UNKNOWN is what OneTimeExperience_GsonTypeAdapter returns
 * for any JSON string it does not recognize.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(OneTimeExperience_GsonTypeAdapter.class)
public enum OneTimeExperience {
    UNKNOWN,
    CC_LANE_SEARCH_EDUCATION;

    /**
     * Built once from values(), so every getEntries call returns this same list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    public static EnumEntries<OneTimeExperience> getEntries() {
        return ENTRIES;
    }
}
