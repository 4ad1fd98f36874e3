/*
 * Carousel styles read and written through CarouselStyle_GsonTypeAdapter, which returns UNKNOWN
 * for any name it does not recognize.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value = CarouselStyle_GsonTypeAdapter.class)
public enum CarouselStyle {
    UNKNOWN,
    PAGINATION,
    PEEKING;
    
    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CarouselStyle> getEntries() {
        return entries;
    }
}
