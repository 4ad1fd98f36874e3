/*
 * Lists the profile correction kinds and exposes them as a Kotlin EnumEntries list that is built
 * once from values(). JSON conversion goes through the adapter named in the annotation.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ProfileCorrectionType_GsonTypeAdapter.class)
public enum ProfileCorrectionType {
    /**
     * The adapter returns INVALID for any string it does not recognise.
     */
    INVALID,
    AUTO_SWITCH;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries((Enum[]) values());
    }

    public static EnumEntries<ProfileCorrectionType> getEntries() {
        return ProfileCorrectionType.entries;
    }
}
