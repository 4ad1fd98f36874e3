/*
 * Declares the SelectionMethod constants UNKNOWN, SELECTED and MANUAL_INPUT. JSON conversion goes
 * through SelectionMethod_GsonTypeAdapter, and getEntries returns a Kotlin EnumEntries view
 * created once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(SelectionMethod_GsonTypeAdapter.class)
public enum SelectionMethod {
    UNKNOWN,
    SELECTED,
    MANUAL_INPUT;

    public static EnumEntries<SelectionMethod> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(SelectionMethod.values());
}
