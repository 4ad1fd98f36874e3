package com.uber.model.core.generated.freight.ufc.presentation;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(TextIndicatorStatus_GsonTypeAdapter.class)
public enum TextIndicatorStatus {
    UNKNOWN,
    DEFAULT;

    /**
     * Computed once from values(). getEntries hands back this same instance, listing UNKNOWN then
     * DEFAULT.
     */
    private static final a_2 $ENTRIES = b_2.a((Enum[]) values());

    public static a_2<TextIndicatorStatus> getEntries() {
        return $ENTRIES;
    }
}
