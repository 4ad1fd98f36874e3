/*
 * Names the three message fields TITLE, CTA_TEXT and CTA_URL, serialized by
 * RingMessageField_GsonTypeAdapter, which falls back to TITLE for unrecognized names; getEntries
 * lists them in declaration order.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(RingMessageField_GsonTypeAdapter.class)
public enum RingMessageField {
    TITLE,
    CTA_TEXT,
    CTA_URL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(RingMessageField.values());

    public static EnumEntries<RingMessageField> getEntries() {
        return RingMessageField.$ENTRIES;
    }
}
