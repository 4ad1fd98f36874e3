/*
 * Enumerates the personal and business profile choices plus an INVALID fallback, and offers them
 * as a Kotlin EnumEntries list built once in the static initializer.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ProfileToggleType_GsonTypeAdapter.class)
public enum ProfileToggleType {
    /**
     * The adapter uses this when incoming text matches no constant.
     */
    INVALID,
    PERSONAL,
    BUSINESS;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries((Enum[]) values());
    }

    public static EnumEntries<ProfileToggleType> getEntries() {
        return ProfileToggleType.entries;
    }
}
