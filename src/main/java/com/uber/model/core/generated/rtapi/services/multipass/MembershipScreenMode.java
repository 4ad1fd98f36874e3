package com.uber.model.core.generated.rtapi.services.multipass;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 * The adapter has no UNKNOWN here and falls back to FULL_SCREEN.
 */
@GsonSerializable(MembershipScreenMode_GsonTypeAdapter.class)
public enum MembershipScreenMode {
    /**
     * Used as the fallback for unrecognised names, so it must stay a valid default.
     */
    FULL_SCREEN,
    BOTTOM_SHEET;

    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<MembershipScreenMode> getEntries() {
        return $ENTRIES;
    }
}
