package com.uber.model.core.generated.edge.services.exampleService;

import bnd.a_2;
import bnd.b_2;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(TagActionType_GsonTypeAdapter.class)
public enum TagActionType {
    UNKNOWN,
    URI,
    BOTTOM_SHEET;

    /**
     * Built once from values() at class initialization; getEntries always returns this same
     * instance.
     */
    private static final a_2 entries = b_2.a((Enum[]) values());

    public static a_2<TagActionType> getEntries() {
        return entries;
    }
}
