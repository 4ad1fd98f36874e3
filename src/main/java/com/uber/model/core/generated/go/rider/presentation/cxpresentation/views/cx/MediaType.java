/*
 * Declares IMAGE and VIDEO plus UNKNOWN, which the adapter named in @GsonSerializable returns for
 * any string it cannot match.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value = MediaType_GsonTypeAdapter.class)
public enum MediaType {
    UNKNOWN,
    IMAGE,
    VIDEO;

    private static final EnumEntries<MediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MediaType> getEntries() {
        return $ENTRIES;
    }
}
