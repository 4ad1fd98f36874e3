/*
 * Two animation constants serialized by MembershipScreenAnimation_GsonTypeAdapter, with getEntries
 * exposing a Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(MembershipScreenAnimation_GsonTypeAdapter.class)
public enum MembershipScreenAnimation {
    /**
     * Unmatched strings read back as UNKNOWN.
     */
    UNKNOWN,
    SLIDE_IN_BOTTOM_FADE_IN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MembershipScreenAnimation> getEntries() {
        return $ENTRIES;
    }
}
