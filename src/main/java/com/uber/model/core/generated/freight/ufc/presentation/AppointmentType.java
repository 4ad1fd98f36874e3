/*
 * Five appointment-time constants, serialized through AppointmentType_GsonTypeAdapter, which falls
 * back to UNKNOWN for unrecognized strings. ENTRIES exposes the constants as a Kotlin EnumEntries
 * list in declaration order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(AppointmentType_GsonTypeAdapter.class)
public enum AppointmentType {
    UNKNOWN,
    MORNING,
    AFTERNOON,
    EVENING,
    LATE_NIGHT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<AppointmentType> getEntries() {
        return ENTRIES;
    }
}
