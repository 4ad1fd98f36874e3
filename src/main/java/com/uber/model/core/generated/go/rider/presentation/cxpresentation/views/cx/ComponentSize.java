/*
 * Five component sizes, with UNKNOWN declared first, exchanged in JSON through
 * ComponentSize_GsonTypeAdapter.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value = ComponentSize_GsonTypeAdapter.class)
public enum ComponentSize {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE;
    
    /**
     * Created once from values(), so getEntries hands out one shared list in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ComponentSize> getEntries() {
        return entries;
    }
}
