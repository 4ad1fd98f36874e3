package com.uber.model.core.generated.rtapi.services.multipass;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(MembershipScreenAnimation_GsonTypeAdapter.class)
public enum MembershipScreenAnimation {
    /**
     * The adapter reads any unrecognised name as UNKNOWN.
     */
    UNKNOWN,
    SLIDE_IN_BOTTOM_FADE_IN;

    /**
     * Built once from values() when the class loads and shared by all callers.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<MembershipScreenAnimation> getEntries() {
        return $ENTRIES;
    }
}
