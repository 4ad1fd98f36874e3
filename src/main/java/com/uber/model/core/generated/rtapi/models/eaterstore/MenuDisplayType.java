/*
 * Declares the constants STANDARD and USE_SECTION_AS_CATEGORY, which are serialized through
 * MenuDisplayType_GsonTypeAdapter, and builds a Kotlin EnumEntries view of them once, which
 * getEntries returns on every call.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value=MenuDisplayType_GsonTypeAdapter.class)
public enum MenuDisplayType {
    STANDARD,
    USE_SECTION_AS_CATEGORY;
    

    private static final EnumEntries<MenuDisplayType> $ENTRIES;

    static {
        MenuDisplayType[] constants = MenuDisplayType.values();
        $ENTRIES = EnumEntriesKt.enumEntries(constants);
    }

    public static EnumEntries<MenuDisplayType> getEntries() {
        return $ENTRIES;
    }
}
