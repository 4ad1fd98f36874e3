/*
 * Lists two indicator status values, UNKNOWN and DEFAULT, and exposes them as a Kotlin EnumEntries
 * list in declaration order; the GsonSerializable annotation on the enum names
 * TextIndicatorStatus_GsonTypeAdapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(TextIndicatorStatus_GsonTypeAdapter.class)
public enum TextIndicatorStatus {
    UNKNOWN,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TextIndicatorStatus> getEntries() {
        return $ENTRIES;
    }
}
