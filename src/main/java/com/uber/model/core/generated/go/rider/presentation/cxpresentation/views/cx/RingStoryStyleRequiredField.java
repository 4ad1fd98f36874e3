/*
 * Enumerates TITLE, CTA_TEXT and CTA_URL, and the annotation names the Gson adapter that
 * serializes them.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(RingStoryStyleRequiredField_GsonTypeAdapter.class)
public enum RingStoryStyleRequiredField {
    TITLE,
    CTA_TEXT,
    CTA_URL;
    
    /**
     * Built once from values() at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<RingStoryStyleRequiredField> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RingStoryStyleRequiredField> getEntries() {
        return $ENTRIES;
    }
}
