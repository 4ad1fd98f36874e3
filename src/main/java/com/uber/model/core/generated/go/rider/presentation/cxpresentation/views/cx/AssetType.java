/*
 * Declares the asset kinds, whose JSON form is handled by AssetType_GsonTypeAdapter; UNKNOWN is
 * what that adapter returns for unrecognised names.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(AssetType_GsonTypeAdapter.class)
public enum AssetType {
    UNKNOWN,
    AD,
    SURVEY;

    private static final EnumEntries<AssetType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AssetType> getEntries() {
        return entries;
    }
}
