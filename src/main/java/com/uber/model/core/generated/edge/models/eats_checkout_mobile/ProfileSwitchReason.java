/*
 * Lists the reasons a checkout profile may be switched, with INVALID first, and keeps a Kotlin
 * EnumEntries list built once from values(). The annotation binds it to its string adapter.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(ProfileSwitchReason_GsonTypeAdapter.class)
public enum ProfileSwitchReason {
    /**
     * The adapter substitutes this for unrecognised strings.
     */
    INVALID,
    ML_PREDICTION,
    CORP_CARD_ON_PERSONAL_PROFILE,
    UNMANAGED_PROFILE_SELECTED;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries((Enum[]) values());
    }

    public static EnumEntries<ProfileSwitchReason> getEntries() {
        return ProfileSwitchReason.entries;
    }
}
